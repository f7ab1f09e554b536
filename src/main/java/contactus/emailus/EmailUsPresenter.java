/*
 * Runs the email-us form: it builds field models from the contact request and the current
 * customer, hands them to the display, validates them on send and forwards the email and photo
 * uploads to the repository. The constructor binds itself to the repository, which reports back
 * through onEmailSent. setPresenter and setRouter must be called before populateView, which uses
 * the display and, once a send result is stored, the router. Photos travel from the router's
 * picker through BitmapFileSaver to onPhotoUploaded and then to the repository.
 */
package contactus.emailus;

import android.content.res.Resources;
import android.text.TextUtils;

import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;
import com.eldaza.myaccount.contactus.quickservice.selectflow.network.response.CallingHour;

import app.auth.CustomerStore;
import app.photocrop.PhotoCropListener;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.locale.BitmapFileSaver;
import com.app.myaccount.R;
import contactus.emailflow.EmailContactRequest;
import contactus.emailus.upload.FileUploadRequest;
import app.contactus.quickservice.model.CallingHoursModel;
import app.contactus.quickservice.model.EmailDetailsModel;
import app.contactus.quickservice.model.HeaderModel;
import app.contactus.quickservice.model.OrderProductModel;
import app.contactus.quickservice.model.SenderEmailModel;
import app.contactus.quickservice.model.SenderNameModel;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class EmailUsPresenter implements EmailUsView {

    private final Resources resources;
    private final EmailUsTracker tracker;
    private final EmailUsRepository repository;
    /**
     * populateView shows the flow notice only when the request's flow name equals this literal.
     */
    private static final String FLOW_NAME = "flowName";
    private EmailUsRouter router;

    private String emailText;
    /**
     * Null until a send result arrives; kept so populateView can replay the success or failure
     * screen.
     */
    private Boolean hasEmailSent = null;

    /**
     * The Presenter
     */
    private EmailUsDisplay presenter;

    private String flowName;

    private CustomerStore customerProvider;

    private SenderNameModel senderNameDataModel;
    private SenderEmailModel senderEmailDataModel;
    private EmailDetailsModel emailDetailsDataModel;
    private BitmapFileSaver imageProcessor;

    private CustomerOrderProduct selectedProduct;
    /**
     * May be null; CallingHoursModel treats a null list as having no hours.
     */
    private List<CallingHour> callingHoursList;

    public EmailUsPresenter(EmailUsTracker tracker, EmailUsRepository repository, Resources resources,
            CustomerStore customerProvider, EmailContactRequest contactRequest, BitmapFileSaver imageProcessor) {
        this.tracker = tracker;
        this.repository = repository;
        this.resources = resources;
        this.emailText = contactRequest.emailText;
        this.customerProvider = customerProvider;
        this.flowName = contactRequest.flowName;
        this.selectedProduct = contactRequest.selectedProduct;
        // Registers this presenter as the view the repository reports its results to.
        repository.bindView(this);
        this.imageProcessor = imageProcessor;
        this.callingHoursList = contactRequest.callingHoursList;
    }

    @Override
    public void onSenderEmailChanged(String text, String title) {

        // Edits are matched by field title, so text arriving with another title is ignored;
        // senderEmailDataModel must already exist, which populateView ensures.
        if (title.equals(senderEmailDataModel.getTitle())) {
            senderEmailDataModel.setEmailAddress(text);
        }
    }

    @Override
    public void onOrderClick(long orderId, boolean isReturn) {
    }

    @Override
    public void setPresenter(EmailUsDisplay viewPresenter) {
        this.presenter = viewPresenter;
    }

    @Override
    public void onNameChanged(String text, String title) {
        // Updates the details text only when the title matches the details field.
        if (title.equals(emailDetailsDataModel.getTitle())) {
            emailDetailsDataModel.setEmailDetails(text);
        }
    }

    @Override
    public void requestCamera(String emailUri) {
        // With no router, e.g. after onViewDestroyed, the request is dropped.
        if (router != null) {
            router.openCamera(emailUri, new PhotoCropListener() {
                @Override
                public void onImageSaved(String file) {
                    // A saved crop starts the save-and-upload chain.
                    uploadSelectedPhoto(file);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

    @Override
    public void setRouter(EmailUsRouter viewRouter) {
        this.router = viewRouter;
    }

    @Override
    public void onImageSelected(long imageId) {
    }

    @Override
    public void onSend() {
        String senderName = senderNameDataModel.getSenderName();
        String senderEmail = senderEmailDataModel.getEmailAddress();
        String emailDetails = emailDetailsDataModel.getEmailDetails();

        // Stays false unless every check passes, so any flagged field means nothing is sent.
        boolean isRequiredDataEntered = false;

        // Only the first missing or invalid field is flagged
        if (TextUtils.isEmpty(senderName)) {
            senderNameDataModel.setHasError(true);
        } else if (TextUtils.isEmpty(senderEmail) || !senderEmailDataModel.isValidEmail()) {
            senderEmailDataModel.setHasError(true);
        } else if (TextUtils.isEmpty(emailDetails)) {
            emailDetailsDataModel.setHasError(true);
        } else if (!emailDetailsDataModel.containsCreditCard()) {
            isRequiredDataEntered = true;
        }

        if (isRequiredDataEntered) {
            repository.sendEmail(senderName, senderEmail, emailDetails);
        }
    }

    @Override
    public void showChatState(FileUploadRequest chatState) {

    }

    /**
     * Callback from BitmapFileSaver.saveBitmaps, receiving the saved files as the map's values.
     */
    public void onPhotoUploaded(Map images) {
        // The last saved file is uploaded
        File photo = null;
        // Keeps the last value in iteration order; with the single path sent by
        // uploadSelectedPhoto this is that file, and an empty map leaves photo null.
        for (Object image : images.values()) {
            photo = (File) image;
        }
        // A null count shows the uploading message without an image total.
        presenter.updateUploadPhotosBrickMessage(R.string.myaccount_uploading_photo, null);
        repository.uploadPhoto(photo);
    }

    @Override
    public void onUploadButtonClicked() {

    }

    public void uploadSelectedPhoto(String imagePath) {
        // Wraps the path in a one-item list; the method reference makes this presenter the save
        // callback.
        imageProcessor.saveBitmaps(Collections.singletonList(imagePath), this::onPhotoUploaded);
    }

    @Override
    public void onViewDestroyed() {
        // Clearing the router turns later navigation in onEmailSent and picker requests into
        // no-ops until setRouter is called again; the display reference is kept.
        router = null;
    }

    @Override
    public void onEmailSent(boolean emailSent) {
        // Navigation happens only while a router is attached, but the result is stored either way
        // so populateView can show it once the view returns.
        if (router != null) {
            if (emailSent) {
                router.navigateToSuccess();
            } else {
                router.navigateToFailure();
            }
        }
        this.hasEmailSent = emailSent;
    }

    @Override
    public void populateView() {
        // String.format with no arguments still processes format specifiers, so a literal percent
        // sign in this resource must be written as %%.
        String emailUs = String.format(resources.getString(R.string.myaccount_email_us));
        HeaderModel headerModel = new HeaderModel(emailUs, "");
        presenter.showHeader(headerModel);

        String hereIsWhatYouTold = String.format(resources.getString(R.string.myaccount_here_is_what_you_have_told_us));
        // The subtitle is the email text carried in by the contact request.
        HeaderModel detailsModel = new HeaderModel(hereIsWhatYouTold, emailText);
        presenter.showDetailsHeader(detailsModel);

        // Only the Service flow shows the selected product card; flowName must be non-null here or
        // the equals call throws.
        if (flowName.equals("Service")) {
            OrderProductModel orderProductModel = new OrderProductModel(selectedProduct);
            presenter.showProductCard(orderProductModel);
        }

        // Models are built from the customer only on the first population, so later calls keep
        // what the user typed.
        if (senderNameDataModel == null) {
            String senderName = customerProvider.getCustomer().getFullName();
            senderNameDataModel = new SenderNameModel(resources.getString(R.string.myaccount_senders_name), senderName);
        }
        presenter.showSenderName(senderNameDataModel);

        if (senderEmailDataModel == null) {
            String emailAddress = customerProvider.getCustomer().getEmailAddress();
            senderEmailDataModel = new SenderEmailModel(resources.getString(R.string.myaccount_email_address), emailAddress);
        }
        presenter.showSenderEmail(senderEmailDataModel);

        if (emailDetailsDataModel == null) {
            // Details start null, which containsCreditCard treats as no card number.
            emailDetailsDataModel = new EmailDetailsModel(resources, null);
        }
        presenter.showEmailDetails(emailDetailsDataModel);

        presenter.showEmailSection();

        if (flowName.equals(FLOW_NAME)) {
            presenter.showFlowNotice();
        }

        presenter.showContactHint();

        // The open flag is passed as true here, so the card's status reads as open now.
        CallingHoursModel callingHoursModel = new CallingHoursModel(callingHoursList, true, resources);
        presenter.showCallingHours(callingHoursModel);

        // Restores the result screen after the view is recreated
        if (hasEmailSent != null) {
            if (hasEmailSent) {
                router.navigateToSuccess();
            } else {
                router.navigateToFailure();
            }
            hasEmailSent = Boolean.valueOf(hasEmailSent);
        }
    }

    @Override
    public void onSenderNameChanged(String text, String title) {
        // Same title match as the other field callbacks, applied to the sender name.
        if (title.equals(senderNameDataModel.getTitle())) {
            senderNameDataModel.setSenderName(text);
        }
    }

    @Override
    public void requestGallery(String emailUri) {
        if (router != null) {
            router.openGallery(emailUri, new PhotoCropListener() {
                @Override
                public void onImageSaved(String file) {
                    // Same save-and-upload chain as the camera path.
                    uploadSelectedPhoto(file);
                }

                @Override
                public void onCancel() {
                }
            });
        }
    }

}
