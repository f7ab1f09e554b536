package app.notifyme;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.WMFError;
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests;

import app.checkout.request.GiftRecipientRequest;
import app.mvp.ViperView;
import app.tracking.TransactionToken;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * Repository for interfacing with the Notify Me end point. The model is sent using
 * {@link #setItemModel(GiftRecipientRequest)} and the interactor is notified with the result.
 * @see ProductAndPdpRequests
 * @see GiftRecipientRequest
 */

public class NotifyMeRepositoryImpl implements NotifyMeScreen {

    private final ProductAndPdpRequests requests;
    private NotifyMeView interactor;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    public static final int DEFAULT_INT = 0;
    private static final String PACKAGE_NAME = NotifyMeRepositoryImpl.class.getPackage().getName();
    private static final String TAG = "s";
    private final TransactionToken trackingInfo;

    public NotifyMeRepositoryImpl(
            ProductAndPdpRequests requests,
            Scheduler subscribeOn,
            Scheduler observeOn,
            TransactionToken trackingInfo
    ) {
        this.requests = requests;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
    }

    /**
     * Sends the model to the NotifyMe end point. The error messages of the response are joined and
     * passed to the interactor; a failed request is logged and the dialog is dismissed.
     *
     * @param itemModel - model of the request.
     */
    @Override
    public void setItemModel(GiftRecipientRequest itemModel) {
        // Each call starts a new request; an earlier one still in flight is not cancelled here.
        compositeDisposable.add(
                requests.notifyMe(
                        itemModel, trackingInfo.getTransactionId()
                )
                        .filter(NonNullResponsePredicate.INSTANCE)
                        .map(ResponseToListMapper.INSTANCE)
                        .subscribeOn(subscribeOn)
                        .observeOn(observeOn)
                        .subscribe(
                                errors -> joinErrorMessages((List<WMFError>) errors),
                                throwable -> {
                                    // The failure is wrapped and logged under TAG with this
                                    // package name.
                                    AbstractErrorWrapper error = NetworkErrorMapper.wrapError(
                                            TAG,
                                            PACKAGE_NAME,
                                            "saveNotifyMe failed",
                                            throwable
                                    );
                                    LogFrameworkStarter.INSTANCE.logError(
                                            TAG,
                                            "saveNotifyMe failed",
                                            error,
                                            null
                                    );
                                    // After logging, the failure goes through showSuccess, which
                                    // dismisses the dialog when a router is attached.
                                    interactor.showSuccess();
                                }
                        )
        );
    }

    /**
     * Messages are joined with newlines and no leading or trailing separator: ["A", "B"] gives
     * "A\nB". An empty list gives "". A null message is appended as "null".
     */
    public void joinErrorMessages(List<WMFError> errors) {
        StringBuilder message = new StringBuilder();
        for (WMFError error : errors) {
            if (message.length() != 0) {
                message.append("\n");
            }
            message.append(error.message);
        }
        // No null check: bindView must run before a result arrives.
        interactor.showEmailError(message.toString());
    }

    /**
     * Clears all disposables.
     */
    @Override
    public void clear() {
        compositeDisposable.clear();
    }

    @Override
    public void bindView(NotifyMeView interactor) {
        this.interactor = (NotifyMeView) interactor;
    }


}
