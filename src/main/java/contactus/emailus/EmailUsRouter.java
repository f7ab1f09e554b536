/*
 * Navigation for the email-us screen: result screens after sending, and camera or gallery pickers
 * that report the saved image through a PhotoCropListener.
 */
package contactus.emailus;

import app.photocrop.PhotoCropListener;
import app.mvp.ViperRouter;

public interface EmailUsRouter extends ViperRouter {

    void navigateToSuccess();

    void navigateToFailure();

    void openCamera(String emailUri, PhotoCropListener photoCropListener);

    void openGallery(String emailUri, PhotoCropListener photoCropListener);
}
