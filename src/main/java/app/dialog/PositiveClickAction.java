package app.dialog;

import m.v.b.a_2;

/**
 * Click action for the positive text. It forwards to onPositiveButtonClick.
 */
public final class PositiveClickAction implements a_2 {
    public final MessageDialogFragment dialog;

    public PositiveClickAction(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.onPositiveButtonClick();
        return m.o.a;
    }
}
