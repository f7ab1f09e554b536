package app.dialog;

import m.v.b.a_2;

/**
 * Click action for the No text. It only calls P(false, false), and no listener is involved.
 */
public final class PermissionsNoAction implements a_2 {
    public final PermissionsDialogFragment fragment;

    public PermissionsNoAction(PermissionsDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        fragment.P(false, false);
        return m.o.a;
    }
}
