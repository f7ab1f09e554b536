/*
 * No-op Action with one shared INSTANCE; running it has no effect.
 */
package app.preload;

import io.reactivex.functions.Action;

public final class WarmupAction implements Action {
    public static final WarmupAction INSTANCE = new WarmupAction();

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
