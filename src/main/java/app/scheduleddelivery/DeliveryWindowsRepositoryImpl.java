/*
 * Sends delivery window saves to the basket request service and reports each success to the bound
 * interactor. Both save methods build a request from the window, attach the current transaction
 * id, run the call on the subscribe scheduler and deliver results on the observe scheduler. A
 * response that fails its success predicate is filtered out, so the interactor hears nothing;
 * errors are logged as warnings and are not passed on. bindView must have run before a save
 * succeeds, since the success callback uses the interactor field.
 */
package app.scheduleddelivery;

import android.annotation.SuppressLint;

import com.eldaza.models.retrofit.networkcalls.BasketRequests;

import app.tracking.TransactionToken;
import app.delivery.request.DeliveryWindowRequest;
import app.delivery.window.DeliveryWindow;
import app.errors.network.NetworkErrorMapper;
import logging.frontend.LogFrameworkStarter;
import app.checkout.request.DeliverySlotRequest;

import io.reactivex.Scheduler;

public class DeliveryWindowsRepositoryImpl implements DeliveryWindowsRepository {

    private static final String TAG = "s";
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by bindView; the interactor binds itself from its own constructor.
     */
    private DeliveryWindowsInteractor interactor;
    private final BasketRequests basketRequests;
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final TransactionToken trackingInfo;
    /**
     * Package name of this class, passed with the tag and message to the error wrapper when a save
     * fails.
     */
    private static final String PACKAGE_NAME = DeliveryWindowsRepositoryImpl.class.getPackage().getName();

    public DeliveryWindowsRepositoryImpl(BasketRequests basketRequests, Scheduler subscribeOn,
                                         Scheduler observeOn,
                                         TransactionToken trackingInfo) {
        this.basketRequests = basketRequests;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.trackingInfo = trackingInfo;
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    @Override
    public void saveWindowForCheckout(DeliveryWindow deliveryWindow) {
        // The checkout request is keyed by the window's own shipment id. Only a response that
        // ResponseSuccessPredicate finds successful reaches onSaveSucceeded; a rejected save just
        // completes without being logged, because only errors reach the second callback.
        basketRequests.saveDeliveryWindowForCheckout(
                new DeliverySlotRequest(deliveryWindow.getShipmentId(),
                        deliveryWindow.getDeliveryDate(), deliveryWindow.getStartTime(),
                        deliveryWindow.getEndTime()),
                trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(ResponseSuccessPredicate.instance)
                .subscribe(response -> interactor.onSaveSucceeded(),
                        throwable -> LogFrameworkStarter.INSTANCE.logWarning(
                                TAG, "saveDeliveryWindowForCheckout failed",
                                NetworkErrorMapper.wrapError(TAG,
                                        PACKAGE_NAME,
                                        "saveDeliveryWindowForCheckout failed",
                                        throwable), null));
    }

    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    @Override
    public void saveWindowForPurchaseOrder(DeliveryWindow deliveryWindow, String purchaseOrderNumber) {
        // Same flow as the checkout save, but the request carries the given purchase order number,
        // and success is judged by DeliveryWindowSavedPredicate, which reads a status flag.
        basketRequests.saveDeliveryWindow(
                new DeliveryWindowRequest(purchaseOrderNumber,
                        deliveryWindow.getDeliveryDate(),
                        deliveryWindow.getStartTime(),
                        deliveryWindow.getEndTime()),
                trackingInfo.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(DeliveryWindowSavedPredicate.instance)
                .subscribe(response -> interactor.onSaveSucceeded(),
                        throwable -> LogFrameworkStarter.INSTANCE.logWarning(
                                TAG, "saveDeliveryWindow failed",
                                NetworkErrorMapper.wrapError(TAG,
                                        PACKAGE_NAME,
                                        "saveDeliveryWindow failed",
                                        throwable), null));
    }

    @Override
    public void bindView(DeliveryWindowsInteractor interactor) {
        this.interactor = interactor;
    }
}
