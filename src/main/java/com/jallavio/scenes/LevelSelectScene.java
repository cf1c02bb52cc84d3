/*
 * The level select scene, which always reports the level-select type.
 */
package com.jallavio.scenes;

import com.jallavio.base.Scene;
import com.jallavio.scene.SceneManager.SceneType;

public class LevelSelectScene extends Scene {
    @Override
    public int getType() {
        return SceneType.TYPE_LEVEL_SELECT;
    }
}
