/*
 * Contract the email-us presenter uses to drive its screen, tied to the form view and router
 * through ViperPresenter. EmailUsPresenter.populateView calls the show methods in a fixed order:
 * headers, the optional product card, sender name, sender email, details, email section, the
 * optional flow notice, contact hint and calling hours. Upload progress is reported through
 * updateUploadPhotosBrickMessage.
 */
package contactus.emailus;

import android.content.Intent;

import app.mvp.ViperPresenter;

import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.EmailDetailsModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SenderEmailModel;
import app.contactus.quickservice.model.SenderNameModel;

import java.io.File;

public interface EmailUsDisplay extends ViperPresenter<EmailUsFormView, EmailUsRouter> {

    void startPhotoIntent(Intent intent);

    void showFlowNotice();

    void showHeader(HeaderModel headerModel);

    void showDetailsHeader(HeaderModel headerModel);

    void showProductCard(OrderProductModel customerOrderProductModel);

    void showSenderName(SenderNameModel senderNameDataModel);

    void showSenderEmail(SenderEmailModel senderEmailDataModel);

    void showEmailDetails(EmailDetailsModel emailDetailsDataModel);

    void showEmailSection();

    void showContactHint();

    void showCallingHours(CallingHoursModel callingHoursModel);

    /**
     * A null count is passed while an upload is in progress.
     */
    void updateUploadPhotosBrickMessage(int resId, Integer currentImages);

    void onActivityResult(int requestCode, int resultCode, Intent imageReturnedIntent, File databaseFile);

    void startActivity(Intent intent);
}
