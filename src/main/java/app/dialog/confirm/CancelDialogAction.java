/*
 * Click action that cancels its ConfirmDialog and returns Unit. ConfirmDialog installs one as the
 * default cancel-button listener, which it reads in onCreate.
 */
package app.dialog.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CancelDialogAction implements Function0<Unit> {
    private final ConfirmDialog dialog;

    public CancelDialogAction(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        ConfirmDialog dialog = this.dialog;
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
