/*
 * Callback that, when its onSuccess fires, asks the wrapped email form fragment to open the
 * gallery.
 */
package contactus.emailus;

import d.a.e3.h.actions.OrderActions;

import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsFragment;

public final class GalleryPermissionListener implements OrderActions.SuccessCallback {

    public final EmailUsFragment fragment;

    public GalleryPermissionListener(EmailUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess() {
        fragment.invokeGallery();
    }
}
