package app.dialog.message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Function boilerplate used to keep a reference to the MessageDialog for dismiss.
 */
public final class CancelDialogAction implements Function0<Unit> {
    private final MessageDialog dialog;

    public CancelDialogAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        // Uses cancel(), which also notifies any cancel listener before the dialog is dismissed.
        dialog.cancel();
        return Unit.INSTANCE;
    }
}
