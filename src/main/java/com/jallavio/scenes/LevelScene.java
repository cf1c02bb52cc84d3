/*
 * The in-game scene for a single level: it keeps the level number it was made with and reports the
 * game type.
 */
package com.jallavio.scenes;

import com.jallavio.base.Scene;
import com.jallavio.scene.SceneManager.SceneType;

public class LevelScene extends Scene {
    private final int level;

    public LevelScene(int level) {
        this.level = level;
    }

    public int getLevel() {
        return this.level;
    }

    @Override
    public int getType() {
        return SceneType.TYPE_GAME;
    }
}
