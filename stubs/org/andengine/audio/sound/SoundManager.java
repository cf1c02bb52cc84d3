/* Plain stand-in for the engine's sound manager: it keeps the sounds made for it. */
package org.andengine.audio.sound;

import java.util.ArrayList;
import java.util.List;

public class SoundManager {
    private final List<Sound> sounds = new ArrayList<Sound>();

    public List<Sound> getSounds() {
        return this.sounds;
    }
}
