/*
 * Adapts a Kotlin no-argument function to a dialog's positive-button listener, so a click runs the
 * stored callback.
 */
package app.review.write;

import app.dialog.MessageDialogFragment.PositiveButtonListener;

import kotlin.jvm.functions.Function0;

public final class PositiveButtonAdapter implements PositiveButtonListener {
    public final Function0 callback;

    public PositiveButtonAdapter(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick() {
        // Any value the callback returns is discarded.
        callback.invoke();
    }
}
