package app.dialog;

import m.v.b.a_2;

/**
 * Click action for the negative text. It forwards to onNegativeButtonClick.
 */
public final class NegativeClickAction implements a_2 {
    public final MessageDialogFragment dialog;

    public NegativeClickAction(MessageDialogFragment dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        dialog.onNegativeButtonClick();
        return m.o.a;
    }
}
