/*
 * Holds a no-argument callback for a message dialog's negative button, fixed at construction in a
 * public final field.
 */
package app.review.write;

import app.dialog.MessageDialogFragment.NegativeButtonListener;

import kotlin.jvm.functions.Function0;

public final class CancelButtonListener implements NegativeButtonListener {
    public final Function0 callback;

    public CancelButtonListener(Function0 callback) {
        this.callback = callback;
    }
}
