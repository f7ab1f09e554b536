/*
 * Click listener that retries a fragment's permission request by storing every argument of
 * PermissionHelper.requestPermissionsFromFragment and replaying that call on click.
 * PermissionHelper attaches it to the rationale dialog and marks the rationale as shown at that
 * time. The replayed call therefore asks the system through the fragment, or calls onGranted if
 * nothing is missing by then.
 */
package d.a.permission.request;

import android.view.View;

import androidx.fragment.app.Fragment;

import app.cart.dialog.EldazaFragmentManager;

public final class FragmentPermissionClickListener implements View.OnClickListener {

    public final PermissionHelper presenter;
    public final Fragment fragment;
    public final String[] permissions;
    public final EldazaFragmentManager router;
    public final int requestCode;
    public final int flags;
    public final PermissionHelper.PermissionCallback callback;

    public FragmentPermissionClickListener(PermissionHelper presenter, Fragment fragment,
            String[] permissions, EldazaFragmentManager router, int requestCode, int flags,
            PermissionHelper.PermissionCallback callback) {
        this.presenter = presenter;
        this.fragment = fragment;
        this.permissions = permissions;
        this.router = router;
        this.requestCode = requestCode;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        presenter.requestPermissionsFromFragment(fragment, permissions, router, requestCode, flags, callback);
    }
}
