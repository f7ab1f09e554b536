/*
 * Shows the result dialogs of the email-us screen and opens the photo crop screen for camera or
 * gallery images. Two flags track which dialog is open. A failure dialog is never stacked on
 * another dialog, and a success result replaces an open failure dialog. Each flag is reset by its
 * dialog's dismiss listener, so a dismissal by any means lets the dialog show again later.
 */
package contactus.emailus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.dialogs.photocrop.PhotoCropFragment;
import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsFragment;

import app.dialog.message.MessageDialog;
import app.photocrop.CropSource;
import app.photocrop.PhotoCropListener;
import com.eldaza.jossandmain.R;

import kotlin.Unit;

public class EmailUsDialogs implements EmailUsRouter {

    @NonNull
    private final EmailUsFragment fragment;

    /**
     * Kept only so that navigateToSuccess can close an open failure dialog.
     */
    @Nullable
    private MessageDialog failureDialog = null;

    /**
     * Both flags are set when a dialog is shown and cleared only by that dialog's dismiss
     * listener.
     */
    private boolean isShowingFailure = false;

    private boolean isShowingSuccess = false;

    public EmailUsDialogs(@NonNull EmailUsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void navigateToFailure() {
        // While a success dialog is open, a late failure is dropped rather than shown over the
        // confirmation.
        if (isShowingFailure || isShowingSuccess) {
            return;
        }

        isShowingFailure = true;
        final MessageDialog dialog = new MessageDialog(
                fragment.getContext(),
                fragment.getString(R.string.myaccount_email_failed_to_send_try_again)
        );
        failureDialog = dialog;
        // The single button only closes the dialog, and the dismiss listener then clears
        // isShowingFailure.
        dialog.action = () -> {
            dialog.dismiss();
            return Unit.INSTANCE;
        };
        dialog.setOnDismissListener(d -> isShowingFailure = false);
        dialog.show();
    }

    @Override
    public void navigateToSuccess() {
        // A repeated success while the confirmation is open is ignored.
        if (isShowingSuccess) {
            return;
        }

        if (isShowingFailure) {
            // Dismissing fires the failure dialog's listener, which clears isShowingFailure before
            // the success dialog opens.
            failureDialog.dismiss();
        }

        isShowingSuccess = true;
        final MessageDialog dialog = new MessageDialog(
                fragment.getContext(),
                fragment.getString(R.string.myaccount_thank_you_for_reaching_out),
                fragment.getString(R.string.myaccount_service_consultant_will_respond),
                fragment.getString(R.string.myaccount_ok));
        // leaves the email screen once the confirmation is acknowledged
        dialog.action = () -> {
            dialog.dismiss();
            fragment.getEldazaFragmentManager().popBackStack();
            return Unit.INSTANCE;
        };
        // Dismissing by any means, not only through the button, allows a later success dialog.
        dialog.setOnDismissListener(d -> isShowingSuccess = false);
        dialog.show();
    }

    @Override
    public void openCamera(String photoPath, PhotoCropListener listener) {
        // Both photo methods open the same crop screen and differ only in the crop source they
        // pass.
        fragment.getEldazaFragmentManager().showFragment(PhotoCropFragment.newInstance(photoPath, CropSource.CAMERA, listener));
    }

    @Override
    public void openGallery(String photoPath, PhotoCropListener listener) {
        fragment.getEldazaFragmentManager().showFragment(PhotoCropFragment.newInstance(photoPath, CropSource.GALLERY, listener));
    }
}
