/*
 * Plain stand-in for the engine's texture region factory: a region holds its asset path and tile
 * counts and is added to its atlas. No asset file is read.
 */
package org.andengine.opengl.c.a.a;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.ui.activity.BaseGameActivity;

public class b {
    private static String assetBasePath = "";

    /** Sets the asset base path. */
    public static void a(final String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static TextureRegion a(final a_2 pAtlas, final BaseGameActivity pActivity, final String pAssetPath) {
        return a(pAtlas, pActivity, pAssetPath, 1, 1);
    }

    public static TextureRegion a(final a_2 pAtlas, final BaseGameActivity pActivity, final String pAssetPath,
            final int pTileColumns, final int pTileRows) {
        final TextureRegion textureRegion = new TextureRegion(assetBasePath + pAssetPath, pTileColumns, pTileRows);
        pAtlas.getTextureRegions().add(textureRegion);
        return textureRegion;
    }
}
