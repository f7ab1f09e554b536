/*
 * Form view contract for the email-us screen. Each add method appends one section built from a UI
 * model, the create methods add the header and sub-header rows, and updateUploadPhotosBrickMessage
 * changes the photo section's message. It extends TransactionBackNavigable for back navigation,
 * reports through isEmpty whether it holds content, and exposes startActivityForResult for
 * launching activities that return a result.
 */
package contactus.emailus;

import android.content.Intent;

import app.mvp.TransactionBackNavigable;

import d.a.e3.i.a.photos.brick.UploadPhotosBrick;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.ProductNameEditorModel;
import app.contactus.quickservice.ui.ProductSearchModel;
import app.contactus.quickservice.ui.SendButtonModel;
import app.contactus.quickservice.ui.SensitiveInfoModel;
import app.contactus.quickservice.ui.SkuNameEditorModel;

public interface EmailUsFormView extends TransactionBackNavigable {

    void addUploadPhotoBrick(UploadPhotosBrick.UploadPhotosInteractions uploadPhotosInteractions);

    void addEmailDetails(ProductSearchModel productSearchModel);

    void addSenderName(SkuNameEditorModel productNameEditorModel);

    void addEmailAddress(ProductNameEditorModel productNameEditorModel);

    void addSendMessageButton(SendButtonModel sendButtonModel);

    void addSensitiveInfoNote(SensitiveInfoModel sensitiveInfoModel);

    void addSelectedProduct(PriceModel orderProductModel);

    void addHoursOfOperation(ItemModel itemModel);

    void updateUploadPhotosBrickMessage(int resId, Integer currentImages);

    void createEmailUsHeader(ImageModel imageModel);

    void createSubHeader(ImageModel imageModel);

    boolean isEmpty();

    void startActivityForResult(Intent intent, int requestCode);
}
