/*
 * Adapts a SuccessCallback to PermissionCallback: when the permission request reports denial
 * through onDenied, the wrapped callback's onSuccess is invoked.
 */
package app.navigation;

import d.a.permission.request.PermissionCallback;
import d.a.e3.h.actions.SuccessCallback;

public final class SuccessCallbackAdapter implements PermissionCallback {
    public final SuccessCallback successCallback;

    public SuccessCallbackAdapter(SuccessCallback successCallback) {
        this.successCallback = successCallback;
    }

    @Override
    public final void onDenied() {
        SuccessCallback successCallback = this.successCallback;
        successCallback.onSuccess();
    }
}
