/*
 * Adapts a Kotlin no-argument function to ActionCallback, so each execute call invokes the wrapped
 * function once and discards its return value.
 */
package app.navigation;

import app.callbacks.ActionCallback;
import kotlin.jvm.functions.Function0;

public final class CallbackAdapter implements ActionCallback {
    public final Function0 callback;

    public CallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void execute() {
        Function0 callback = this.callback;
        callback.invoke();
    }
}
