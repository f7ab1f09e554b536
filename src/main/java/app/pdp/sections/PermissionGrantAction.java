/*
 * Permission callback that, when the request is denied, asks the section view's presenter to show
 * the dialog for that permission.
 */
package app.pdp.sections;

import d.a.permission.request.PermissionCallback;
import app.permissions.Permissions;

public final class PermissionGrantAction implements PermissionCallback {
    public final PdpSectionsView owner;
    public final Permissions permission;

    public PermissionGrantAction(PdpSectionsView pdpSectionsView, Permissions permissions) {
        this.owner = pdpSectionsView;
        this.permission = permissions;
    }

    @Override
    public final void onDenied() {
        // Only denial is handled, and the stored permission decides which dialog the presenter
        // shows.
        PdpSectionsView.access$getPresenter(this.owner).showSectionDialog(this.permission);
    }
}
