/*
 * Runnable kept as one shared instance, whose run builds a two-second fade from fully opaque to
 * transparent that holds its final state, discarding any Throwable raised while doing so.
 */
package app.ar.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

public final class FadeOutTask implements Runnable {
    @Override
    public final void run() {
        int i = DelayHandler.DEFAULT_VALUE;
        try {
            Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
            alphaAnimation.setDuration(2000); // 2 seconds
            alphaAnimation.setFillAfter(true);
        } catch (Throwable ignored) {
        }
    }

    /**
     * Created once in the static initializer below.
     */
    public static final FadeOutTask INSTANCE;

    static {
        FadeOutTask fadeOutTask = new FadeOutTask();
        INSTANCE = fadeOutTask;
    }
}
