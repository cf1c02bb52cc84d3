/*
 * Plain stand-in for the game engine, not the engine: it keeps the scene shown and the timer
 * handlers registered, and hands them the time it is given. It draws nothing.
 */
package org.andengine.b;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.sound.SoundManager;
import org.andengine.entity.scene.Scene;

public class a_2 {
    private final List<org.andengine.b.b.b.b> timerHandlers = new ArrayList<org.andengine.b.b.b.b>();
    private final SoundManager soundManager = new SoundManager();
    private Scene scene;

    /** Shows pScene. */
    public void a(final Scene pScene) {
        this.scene = pScene;
    }

    public Scene getScene() {
        return this.scene;
    }

    /** Registers a timer handler. */
    public void a(final org.andengine.b.b.b.b pTimerHandler) {
        this.timerHandlers.add(pTimerHandler);
    }

    /** Unregisters a timer handler. */
    public void b(final org.andengine.b.b.b.b pTimerHandler) {
        this.timerHandlers.remove(pTimerHandler);
    }

    public SoundManager c() {
        return this.soundManager;
    }

    /** Hands the time to each registered handler; a handler may unregister itself meanwhile. */
    public void onUpdate(final float pSecondsElapsed) {
        for (org.andengine.b.b.b.b timerHandler : new ArrayList<org.andengine.b.b.b.b>(this.timerHandlers)) {
            timerHandler.onUpdate(pSecondsElapsed);
        }
    }
}
