/* Plain stand-in for the engine's texture region: its asset path and tile counts. */
package org.andengine.opengl.texture.region;

public class TextureRegion {
    private final String assetPath;
    private final int tileColumns;
    private final int tileRows;

    public TextureRegion(final String pAssetPath, final int pTileColumns, final int pTileRows) {
        this.assetPath = pAssetPath;
        this.tileColumns = pTileColumns;
        this.tileRows = pTileRows;
    }

    public String getAssetPath() {
        return this.assetPath;
    }

    public int getTileColumns() {
        return this.tileColumns;
    }

    public int getTileRows() {
        return this.tileRows;
    }
}
