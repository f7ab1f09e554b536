/*
 * Contract the email-us presenter implements: besides the ViperView link to display and router, it
 * inherits the listener callbacks of the form's editors, search, send button, delivery status and
 * photo upload section, so one object receives every form event. The repository reports send
 * results through onEmailSent.
 */
package contactus.emailus;

import app.mvp.ViperView;

import d.a.e3.i.a.photos.brick.UploadPhotosBrick.UploadPhotosInteractions;
import contactus.emailus.upload.FileUploadRequest;
import app.contactus.quickservice.ui.DeliveryStatusModel.DeliveryStatusListener;
import app.contactus.quickservice.ui.ProductNameEditorModel.ProductNameListener;
import app.contactus.quickservice.ui.ProductSearchModel.ProductSearchListener;
import app.contactus.quickservice.ui.SendButtonModel.SendListener;
import app.contactus.quickservice.ui.SkuNameEditorModel.SkuNameListener;

public interface EmailUsView
        extends ViperView<EmailUsDisplay, EmailUsRouter>, SkuNameListener, ProductNameListener, ProductSearchListener, SendListener,
        DeliveryStatusListener, UploadPhotosInteractions {

    void populateView();

    void showChatState(FileUploadRequest chatState);

    void onEmailSent(boolean emailSent);

    void requestCamera(String filePath);

    void requestGallery(String filePath);
}
