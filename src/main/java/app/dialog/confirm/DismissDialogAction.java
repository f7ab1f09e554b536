/*
 * Default OK action of ConfirmDialog. invoke calls cancel rather than dismiss, so cancel listeners
 * fire just as they do for the cancel button.
 */
package app.dialog.confirm;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissDialogAction implements Function0<Unit> {
    private final ConfirmDialog dialog;

    public DismissDialogAction(ConfirmDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final Unit invoke() {
        this.dialog.cancel();
        return Unit.INSTANCE;
    }
}
