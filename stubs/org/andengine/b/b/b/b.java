/*
 * Plain stand-in for the engine's timer handler: adds up the time it is given and calls its
 * callback when the timer's seconds are reached, again each period only when auto-reset.
 */
package org.andengine.b.b.b;

public class b {
    private final float timerSeconds;
    private final boolean autoReset;
    private final a_2 callback;
    private float secondsElapsed;
    private boolean triggered;

    public b(final float pTimerSeconds, final boolean pAutoReset, final a_2 pCallback) {
        this.timerSeconds = pTimerSeconds;
        this.autoReset = pAutoReset;
        this.callback = pCallback;
    }

    public void onUpdate(final float pSecondsElapsed) {
        if (this.triggered && !this.autoReset) {
            return;
        }
        this.secondsElapsed += pSecondsElapsed;
        if (this.secondsElapsed >= this.timerSeconds) {
            this.secondsElapsed -= this.timerSeconds;
            this.triggered = true;
            this.callback.a(this);
        }
    }
}
