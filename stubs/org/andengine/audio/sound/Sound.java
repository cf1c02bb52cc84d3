/* Plain stand-in for the engine's sound: its asset path. It plays nothing. */
package org.andengine.audio.sound;

public class Sound {
    private final String assetPath;

    public Sound(final String pAssetPath) {
        this.assetPath = pAssetPath;
    }

    public String getAssetPath() {
        return this.assetPath;
    }
}
