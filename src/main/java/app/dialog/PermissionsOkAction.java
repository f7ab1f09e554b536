/*
 * Click action for the OK text of PermissionsDialogFragment: invoke forwards to onOkClicked on the
 * held fragment and returns Unit.
 */
package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PermissionsOkAction implements Function0 {
    public final PermissionsDialogFragment fragment;

    public PermissionsOkAction(PermissionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.onOkClicked();
        return Unit.INSTANCE;
    }
}
