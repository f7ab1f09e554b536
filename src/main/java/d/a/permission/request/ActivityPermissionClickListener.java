/*
 * Click listener that retries an activity's permission request by storing every argument of
 * PermissionHelper.requestPermissions and replaying that call on click. PermissionHelper attaches
 * it to the rationale dialog and marks the rationale as shown at that time. The replayed call
 * therefore goes straight to the system request, or to onGranted if nothing is missing by then.
 */
package d.a.permission.request;

import android.app.Activity;
import android.view.View;

import app.cart.dialog.EldazaFragmentManager;

public final class ActivityPermissionClickListener implements View.OnClickListener {

    public final PermissionHelper presenter;
    public final Activity activity;
    public final String[] permissions;
    public final EldazaFragmentManager router;
    public final int requestCode;
    public final int flags;
    public final PermissionHelper.PermissionCallback callback;

    public ActivityPermissionClickListener(PermissionHelper presenter, Activity activity,
            String[] permissions, EldazaFragmentManager router, int requestCode, int flags,
            PermissionHelper.PermissionCallback callback) {
        this.presenter = presenter;
        this.activity = activity;
        this.permissions = permissions;
        this.router = router;
        this.requestCode = requestCode;
        this.flags = flags;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        presenter.requestPermissions(activity, permissions, router, requestCode, flags, callback);
    }
}
