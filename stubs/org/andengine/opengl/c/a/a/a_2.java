/*
 * Plain stand-in for the engine's bitmap texture atlas: it keeps the regions made on it and
 * whether it is loaded. It holds no pixels.
 */
package org.andengine.opengl.c.a.a;

import java.util.ArrayList;
import java.util.List;

import org.andengine.opengl.c.f;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.texture.region.TextureRegion;

public class a_2 {
    private final List<TextureRegion> textureRegions = new ArrayList<TextureRegion>();
    private boolean loaded;

    public a_2(final TextureManager pTextureManager, final int pWidth, final int pHeight, final f pTextureOptions) {
    }

    /** Loads the atlas. */
    public void f() {
        this.loaded = true;
    }

    public void unload() {
        this.loaded = false;
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void clearTextureAtlasSources() {
        this.textureRegions.clear();
    }

    public List<TextureRegion> getTextureRegions() {
        return this.textureRegions;
    }
}
