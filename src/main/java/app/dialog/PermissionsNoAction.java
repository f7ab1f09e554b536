package app.dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click action for the No text. It only calls dismiss(), and no listener is involved.
 */
public final class PermissionsNoAction implements Function0 {
    public final PermissionsDialogFragment fragment;

    public PermissionsNoAction(PermissionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.dismiss();
        return Unit.INSTANCE;
    }
}
