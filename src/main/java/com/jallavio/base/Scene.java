package com.jallavio.base;

/**
 * A scene of the game; getType() returns one of SceneManager.SceneType's values.
 */
public abstract class Scene extends org.andengine.entity.scene.Scene {
    public abstract int getType();
}
