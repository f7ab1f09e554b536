package app.feedback.alert;

import d.h.l.b;

/**
 * Resets the spring's stored state through its one-letter fields; it only assigns values and
 * starts nothing.
 */
public final class ZoomUpdateRunnable implements Runnable {

    public final b spring;

    public ZoomUpdateRunnable(b spring) {
        this.spring = spring;
    }

    /** Brings the spring to rest at its current position. */
    @Override
    public final void run() {
        b spring = this.spring;
        b.b_2 state = spring.d_5;
        // Assign h first, because the next line copies h into f.a.
        spring.h = state.a;
        spring.f.a = spring.h;
        // Cleared last, after both copies have read state.a.
        state.b = 0.0d;
    }
}
