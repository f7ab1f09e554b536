package app.dialog;

import m.v.b.a_2;

/**
 * Click action for the OK text. It delegates to onOkClicked.
 */
public final class PermissionsOkAction implements a_2 {
    public final PermissionsDialogFragment fragment;

    public PermissionsOkAction(PermissionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.onOkClicked();
        return m.o.a;
    }
}
