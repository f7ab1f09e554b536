/*
 * Sends the email-us message and uploads photo attachments for one contact request, then reports
 * the results to the bound interactor. The run id, email text, selected product and upload token
 * are copied from the contact request at construction and stay fixed. Uploads are tied to the
 * selected product's order ids, with DEFAULT_ID used when no product is selected. Both calls run
 * on the subscribeOn scheduler, are mapped and delivered on the observeOn scheduler, and are held
 * in one CompositeDisposable. A failed send still reports false to the interactor, while a failed
 * upload is only logged.
 */
package contactus.emailus;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.myaccount.contactus.quickservice.emailus.EmailUsRequests;
import com.eldaza.myaccount.contactus.quickservice.emailus.network.response.WFPortusRunChatSchema;
import com.eldaza.myaccount.contactus.quickservice.network.response.CustomerOrderProduct;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import app.mvp.ViperView;
import app.tracking.TransactionToken;
import app.di.ServiceLocator;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import contactus.emailflow.EmailContactRequest;
import contactus.emailus.request.SendMessageRequest;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

public class EmailUsRepositoryImpl implements EmailUsRepository {
    private static final String TAG = EmailUsRepositoryImpl.class.getSimpleName();
    // order ids sent when no product is selected
    public static final int DEFAULT_ID = 0;
    /**
     * Appended to the uploaded file's name; it matches the image/png media type of the part.
     */
    private static final String IMAGE_TYPE = ".png";
    private static final String PACKAGE_NAME = EmailUsRepositoryImpl.class.getPackage().getName();

    @NonNull
    private final Scheduler subscribeOn;

    @NonNull
    private final Scheduler observeOn;

    @NonNull
    private EmailUsView interactor;

    @NonNull
    private final TransactionToken trackingInfo;

    @Nullable
    private final String fileUploadToken;

    /**
     * When null, both order ids in an upload fall back to DEFAULT_ID.
     */
    @Nullable
    private CustomerOrderProduct orderProduct;

    @NonNull
    private final EmailUsRequests requests;

    @NonNull
    private final String emailText;

    /**
     * Copied from the contact request and sent with every message.
     */
    private final long portusRunId;

    private CompositeDisposable disposable = new CompositeDisposable();

    public EmailUsRepositoryImpl(
            @NonNull Scheduler subscribeOn,
            @NonNull Scheduler observeOn,
            @NonNull TransactionToken tokenFactory,
            @NonNull EmailContactRequest contactRequest,
            @NonNull final ServiceLocator serviceLocator
    ) {
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = tokenFactory;
        this.emailText = contactRequest.emailText;
        this.portusRunId = contactRequest.portusRunId;
        this.orderProduct = contactRequest.selectedProduct;
        this.fileUploadToken = contactRequest.fileUploadToken;
        this.requests = serviceLocator.getService(EmailUsRequests.class);
    }

    /**
     * Passes only the success flag of the mapped response to the interactor.
     */
    public void onMessageSent(@NonNull final WFPortusRunChatSchema schema) {
        interactor.onEmailSent(schema.success);
    }

    @Override
    public void uploadPhoto(File file) {
        // A null file is dropped without a request or a callback.
        if (file == null) {
            return;
        }
        disposable.add(requests
                .uploadAttachment(
                        this.fileUploadToken,
                        this.orderProduct != null ? this.orderProduct.getOrderId() : DEFAULT_ID,
                        this.orderProduct != null ? this.orderProduct.getOrderProductId() : DEFAULT_ID,
                        trackingInfo.getTransactionId(),
                        MultipartBody.Part.createFormData("files[]", file.getName() + IMAGE_TYPE,
                                RequestBody.create(MediaType.parse("image/png"), file)))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map(ChatStateMapper.INSTANCE)
                .subscribe(
                        chatState -> interactor.showChatState(chatState),
                        error -> {
                            AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(
                                    TAG, PACKAGE_NAME,
                                    "uploadAttachment failed", error);
                            LogFrameworkStarter.INSTANCE.logWarningToController(TAG, "uploadAttachment failed", wrappedError, null);
                        }));
    }

    @Override
    public void sendEmail(@NonNull String customerName, @NonNull String customerEmail,
                          @NonNull String email) {
        // The method's email argument becomes the request's message and the stored email text
        // becomes its issue field.
        SendMessageRequest request = new SendMessageRequest(customerName, customerEmail, email,
                this.portusRunId, this.emailText);
        // As with uploads, the response is mapped on the delivery scheduler before onMessageSent
        // reads its success flag.
        disposable.add(requests.sendMessage(request, trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .map(ChatSchemaMapper.INSTANCE)
                .subscribe(this::onMessageSent, error -> {
                    // A failed send is logged and reported to the interactor as unsuccessful.
                    AbstractErrorWrapper wrappedError = NetworkErrorMapper.wrapError(TAG,
                            PACKAGE_NAME, "sendMessage failed", error);
                    LogFrameworkStarter.INSTANCE.logWarningToController(TAG, "sendMessage failed", wrappedError, null);
                    interactor.onEmailSent(false);
                }));
    }

    @Override
    public void bindView(@NonNull EmailUsView view) {
        // Must run before any response arrives, since both callbacks call the interactor.
        this.interactor = view;
    }
}
