/*
 * Presenter for the email-us form that builds the form on attach and turns models from the
 * interactor into UI rows. attachView stores the view, passes the router to the interactor and
 * tracks a view event. It asks the interactor to populate the form only when the view is empty.
 * Camera and gallery intents are started with their own request codes, and onActivityResult routes
 * a successful result back to the interactor by that code. Most show methods call the view
 * directly, so they expect a view to be attached.
 */
package contactus.emailus;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvp.BackNavigable;
import app.mvp.ViperRouter;
import app.ui.model.NavigationRowDataModel;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.EmailDetailsModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SenderEmailModel;
import app.contactus.quickservice.model.SenderNameModel;
import app.contactus.quickservice.ui.ImageModel;
import app.contactus.quickservice.ui.ItemModel;
import app.contactus.quickservice.ui.PriceModel;
import app.contactus.quickservice.ui.ProductNameEditorModel;
import app.contactus.quickservice.ui.ProductSearchModel;
import app.contactus.quickservice.ui.SendButtonModel;
import app.contactus.quickservice.ui.SensitiveInfoModel;
import app.contactus.quickservice.ui.SkuNameEditorModel;

import java.io.File;

public class EmailUsPresenterImpl implements EmailUsDisplay {
    /**
     * The two request codes tag the camera and gallery intents, so onActivityResult can tell their
     * results apart.
     */
    private static final int CAMERA_REQUEST = 304;
    private static final int GALLERY_REQUEST = 303;

    /**
     * Most rows get this object as their listener, so user input on them goes back to it.
     */
    @NonNull
    private final EmailUsView interactor;
    @NonNull
    private final Resources resources;
    @Nullable
    private EmailUsFormView view;
    @NonNull
    private final
    EmailUsTracker tracker;

    public EmailUsPresenterImpl(
            @NonNull EmailUsView interactor,
            @NonNull EmailUsTracker tracker,
            @NonNull Resources resources
            ) {
        this.interactor = interactor;
        this.tracker = tracker;
        this.resources = resources;
        // Registers itself with the interactor, so the interactor can drive the form.
        interactor.setPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data, File photo) {
        // Cancelled or failed results are ignored for both sources.
        if (resultCode == Activity.RESULT_OK) {
            // A camera result counts only if the photo file was actually written; its path is then
            // passed on.
            if (requestCode == CAMERA_REQUEST && photo.exists()) {
                interactor.requestCamera(photo.getPath());
            } else if (requestCode == GALLERY_REQUEST && data.getData() != null) {
                interactor.requestGallery(data.getData().toString());
            }
        }
    }

    @Override
    public void showSenderEmail(SenderEmailModel senderEmailModel) {
        view.addEmailAddress(new ProductNameEditorModel(senderEmailModel, interactor));
    }

    @Override
    public void attachView(@NonNull EmailUsFormView screen, @NonNull EmailUsRouter router) {
        EmailUsFormView emailUsView = screen;
        EmailUsRouter emailUsRouter = router;
        view = emailUsView;
        interactor.setRouter(emailUsRouter);
        tracker.trackView();

        // Skipping population for a view that already has rows keeps a re-attach from adding every
        // row twice.
        if (emailUsView.isEmpty()) {
            interactor.populateView();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Uses the camera request code, so its result takes the camera branch in onActivityResult.
        view.startActivityForResult(intent, CAMERA_REQUEST);
    }

    @Override
    public void detachView() {
        view = null;
        // The view reference is dropped before the interactor is told, so no later call reaches
        // the old view.
        interactor.onViewDestroyed();
    }

    @Override
    public void showHeader(HeaderModel headerModel) {
        view.createEmailUsHeader(new ImageModel(headerModel));
    }

    @Override
    public void showFlowNotice() {
        view.addUploadPhotoBrick(interactor);
    }

    @Override
    public void showDetailsHeader(HeaderModel headerModel) {
        view.createSubHeader(new ImageModel(headerModel));
    }

    @Override
    public void showContactHint() {
        // The send button gets the interactor as its listener, so tapping it is handled there.
        view.addSendMessageButton(new SendButtonModel(new NavigationRowDataModel(), resources, interactor));
    }

    @Override
    public void showProductCard(OrderProductModel orderProductModel) {
        view.addSelectedProduct(new PriceModel(orderProductModel, resources));
    }

    @Override
    public void showCallingHours(CallingHoursModel model) {
        view.addHoursOfOperation(new ItemModel(model));
    }

    @Override
    public void showEmailDetails(EmailDetailsModel emailDetailsModel) {
        view.addEmailDetails(new ProductSearchModel(emailDetailsModel, interactor));
    }

    @Override
    public void startPhotoIntent(Intent intent) {
        // Uses the gallery request code, which onActivityResult checks for content data.
        view.startActivityForResult(intent, GALLERY_REQUEST);
    }

    @Override
    public void showEmailSection() {
        view.addSensitiveInfoNote(new SensitiveInfoModel(new NavigationRowDataModel(), resources));
    }

    @Override
    public void updateUploadPhotosBrickMessage(int maxNumberOfAttachments, @Nullable Integer numberOfAttachmentsUploaded) {
        // Unlike most show methods, this one does nothing when no view is attached.
        if (view != null) {
            view.updateUploadPhotosBrickMessage(maxNumberOfAttachments, null);
        }
    }

    @Override
    public void showSenderName(SenderNameModel senderNameModel) {
        view.addSenderName(new SkuNameEditorModel(senderNameModel, interactor));
    }
    @Override
    public void destroy() {
    }
}
