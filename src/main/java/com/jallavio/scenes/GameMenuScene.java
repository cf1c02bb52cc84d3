package com.jallavio.scenes;

import com.jallavio.base.Scene;
import com.jallavio.scene.SceneManager.SceneType;

/**
 * The loading scene, shown while a scene's assets are loaded.
 */
public class GameMenuScene extends Scene {
    @Override
    public int getType() {
        return SceneType.TYPE_LOADING;
    }
}
