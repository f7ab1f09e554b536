/*
 * Click action for MessageDialogFragment's positive text: invoke forwards to onPositiveButtonClick
 * on the held fragment and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositiveClickAction implements Function0 {
    public final MessageDialogFragment dialog;

    public PositiveClickAction(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.onPositiveButtonClick();
        return Unit.INSTANCE;
    }
}
