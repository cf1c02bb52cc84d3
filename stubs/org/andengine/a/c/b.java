/*
 * Plain stand-in for the engine's sound factory: a sound holds its asset path and is added to the
 * sound manager. No sound file is read.
 */
package org.andengine.a.c;

import java.io.IOException;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundManager;
import org.andengine.ui.activity.BaseGameActivity;

public class b {
    private static String assetBasePath = "";

    /** Sets the asset base path. */
    public static void a(final String pAssetBasePath) {
        assetBasePath = pAssetBasePath;
    }

    public static Sound a(final SoundManager pSoundManager, final BaseGameActivity pActivity, final String pAssetPath)
            throws IOException {
        final Sound sound = new Sound(assetBasePath + pAssetPath);
        pSoundManager.getSounds().add(sound);
        return sound;
    }
}
