package app.feedback.alert;

import com.facebook.rebound.Spring;

/**
 * Brings the spring to rest where it is; it only changes the spring state and
 * starts nothing.
 */
public final class ZoomUpdateRunnable implements Runnable {

    public final Spring spring;

    public ZoomUpdateRunnable(Spring spring) {
        this.spring = spring;
    }

    /** Brings the spring to rest at its current position. */
    @Override
    public final void run() {
        // The end value becomes the current position and the velocity is cleared.
        this.spring.setAtRest();
    }
}
