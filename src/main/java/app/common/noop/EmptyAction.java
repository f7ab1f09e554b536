/*
 * Shared no-op Action for places that require an Action but have no work to do.
 */
package app.common.noop;

import io.reactivex.functions.Action;

public final class EmptyAction implements Action {
    public static final EmptyAction INSTANCE = new EmptyAction();

    @Override
    public void run() {
        // Intentionally does nothing.
    }
}
