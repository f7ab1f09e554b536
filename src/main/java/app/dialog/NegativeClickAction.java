/*
 * Click action for MessageDialogFragment's negative text: invoke forwards to onNegativeButtonClick
 * on the held fragment and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NegativeClickAction implements Function0 {
    public final MessageDialogFragment dialog;

    public NegativeClickAction(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.onNegativeButtonClick();
        return Unit.INSTANCE;
    }
}
