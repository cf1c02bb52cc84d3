/*
 * Plain stand-in for the engine's game activity: it owns the engine and the texture manager, and
 * onCreate() creates the resources and then the scene.
 */
package org.andengine.ui.activity;

import org.andengine.b.a_2;
import org.andengine.opengl.texture.TextureManager;

public abstract class BaseGameActivity {
    private final a_2 engine = new a_2();
    private final TextureManager textureManager = new TextureManager();
    /** The last value given to a(boolean); what it stands for is not known, so it is only kept. */
    private boolean lastA;

    public a_2 getEngine() {
        return this.engine;
    }

    public TextureManager k() {
        return this.textureManager;
    }

    public void a(final boolean pValue) {
        this.lastA = pValue;
    }

    public boolean getLastA() {
        return this.lastA;
    }

    public void onCreate() {
        this.onCreateResources();
        this.onCreateScene();
    }

    protected abstract void onCreateResources();

    protected abstract void onCreateScene();
}
