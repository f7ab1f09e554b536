/*
 * Adds a queue of cart entries to the basket one network request at a time and reports the result
 * to an AddToCartView. Each addToBasket call takes one entry and sends it with the current
 * transaction id on the network scheduler, and the result is handled on the main scheduler. On
 * success it calls itself with the same queue until the queue is empty, then stores the last
 * basket view and signals completion. Any failure stops the chain with one error message. setView
 * must be called before addToBasket, because the callbacks call the view without a null check.
 * clear cancels whatever request is still pending.
 */
package registry.addtocart;

import android.content.res.Resources;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFAddToBasketResponse;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.retrofit.networkcalls.BasketRequests;

import app.cart.basket.BasketRepository;
import app.checkout.request.CartEntry;
import com.eldaza.jossandmain.R;
import app.errors.network.NetworkErrorMapper;
import app.tracking.TransactionToken;
import logging.frontend.LogFrameworkStarter;
import network.error.ErrorResponseParser;

import java.util.Queue;

import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import retrofit2.HttpException;

/**
 * Repository class to set up an api call and then pass result back to view
 */
public class RegistryAddToCartRepository {
    private static final String TAG = "RegistryAddToCartRepository";
    private static final String PACKAGE_NAME = "com.eldaza.registry.addtocart.RegistryAddToCartRepository";
    private static final String ON_BUY_NOW_ERROR_MESSAGE = "onBuyNow failed";
    private static final String ADD_TO_CART_ERROR_MESSAGE = "Failed to add to Cart";

    public final Scheduler networkThreadScheduler;
    public final Scheduler mainThreadScheduler;
    private final BasketRequests basketRequests;

    /**
     * Set by setView and read only inside the subscription callbacks, so it must be set before the
     * first response or error arrives.
     */
    private AddToCartView out;

    public final Resources resources;
    public final BasketRepository basketHelper;
    public final TransactionToken trackingInfo;
    private final ErrorResponseParser errorBodyParser;
    /**
     * Receives the subscription of every addToBasket call, including the recursive ones, so clear
     * reaches whichever request is still running.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Initialize the AddToCartRepository child
     * @param networkThreadScheduler scheduler for network calls
     * @param mainThreadScheduler scheduler for updating the main thread and view logic
     * @param basketRequests requests used to add entries to the basket
     * @param resources resources for the error messages
     * @param basketHelper receives the updated basket view
     * @param trackingInfo provides the transaction id sent with each request
     * @param errorBodyParser parses the error body of failed HTTP responses
     */
    public RegistryAddToCartRepository(final Scheduler networkThreadScheduler,
                                       final Scheduler mainThreadScheduler,
                                       final BasketRequests basketRequests,
                                       final Resources resources,
                                       final BasketRepository basketHelper,
                                       final TransactionToken trackingInfo,
                                       final ErrorResponseParser errorBodyParser) {
        this.networkThreadScheduler = networkThreadScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
        this.basketRequests = basketRequests;
        this.resources = resources;
        this.basketHelper = basketHelper;
        this.trackingInfo = trackingInfo;
        this.errorBodyParser = errorBodyParser;
    }

    /**
     * Set the view that will handle showing changes to the UI
     *
     * @param addToCartView view to be interacted with
     *
     */
    public void setView(AddToCartView addToCartView) {
        this.out = addToCartView;
    }

    /**
     * Handle adding items to the basket through a network call
     *
     * @param cartEntries queue of cart entries so that items can be added individually
     */
    public void addToBasket(Queue<CartEntry> cartEntries) {
        // Removes the head of the queue. The callback below checks what is left to decide whether
        // to continue. If the queue is already empty when this runs, poll returns null and that
        // null becomes the entry sent.
        CartEntry cartEntry = cartEntries.poll();

        // The request runs on the network scheduler, ResponseUnwrapper reduces the response to its
        // payload, and both callbacks run on the main scheduler, so every view call happens there.
        compositeDisposable.add(
                basketRequests.checkoutBasketAdd(cartEntry, trackingInfo.getTransactionId())
                        .subscribeOn(networkThreadScheduler)
                        .observeOn(mainThreadScheduler)
                        .map(ResponseUnwrapper.INSTANCE)
                        .subscribe(response -> {
                                    // Stays null unless the payload is a WFBasketShipmentsView.
                                    // Each recursive call has its own variable, so for three
                                    // entries only the third response's view can reach the basket
                                    // helper.
                                    WFBasketShipmentsView basketShipmentsView = null;
                                    if (response instanceof WFAddToBasketResponse) {
                                        // An add-to-basket response with success false ends the
                                        // chain: the remaining entries are not sent and onComplete
                                        // is not called. The message uses an empty detail, and a
                                        // log entry is written.
                                        if (!((WFAddToBasketResponse) response).success) {
                                            out.onError(resources.getString(R.string.addtocart_add_to_basket_failed_format, ""));
                                            LogFrameworkStarter.INSTANCE.logError(TAG, ON_BUY_NOW_ERROR_MESSAGE, new Throwable(ADD_TO_CART_ERROR_MESSAGE), null);
                                            return;
                                        }
                                    } else if (response instanceof WFBasketShipmentsView) {
                                        basketShipmentsView = (WFBasketShipmentsView) response;
                                        // A basket view with no shipments, no basket, or an order
                                        // id of 0 is reported as a connection error and also ends
                                        // the chain, with no log entry.
                                        if (basketShipmentsView.basketShipments == null) {
                                            out.onError(resources.getString(R.string.registry_common_connection_error));
                                            return;
                                        } else if (basketShipmentsView.basket == null || basketShipmentsView.basket.orderId == 0) {
                                            out.onError(resources.getString(R.string.registry_common_connection_error));
                                            return;
                                        }
                                    }
                                    // The next request starts only from inside this success
                                    // callback, so entries are sent strictly in order. For a queue
                                    // of three, three requests run one after another and
                                    // onComplete fires once, after the third.
                                    if (!cartEntries.isEmpty()) {
                                        addToBasket(cartEntries);
                                    } else { // queue is now empty
                                        // Payloads of other types, such as a successful
                                        // WFAddToBasketResponse, reach onComplete without updating
                                        // the basket helper.
                                        if (basketShipmentsView != null) {
                                            basketHelper.setBasketView(basketShipmentsView);
                                        }
                                        out.onComplete();
                                    }
                                },
                                throwable -> {

                                    // For HTTP failures the error body is parsed. The first error
                                    // message fills the format string if there is at least one;
                                    // otherwise an empty detail is used.
                                    if (throwable instanceof HttpException) {
                                        BaseResponseWithErrors baseResponseWithErrors =
                                                errorBodyParser.parseErrorBody(throwable, BaseResponseWithErrors.class);

                                        if (baseResponseWithErrors != null && baseResponseWithErrors.errors != null &&
                                                baseResponseWithErrors.errors.size() > 0){
                                            out.onError(resources.getString(
                                                    R.string.addtocart_add_to_basket_failed_format,
                                                    baseResponseWithErrors.errors.get(0).message));
                                        } else {
                                            out.onError(resources.getString(R.string.addtocart_add_to_basket_failed_format, ""));
                                        }
                                    } else {
                                        // Any other failure puts the throwable's toString text
                                        // into the message shown to the user.
                                        out.onError(resources.getString(R.string.addtocart_add_to_basket_failed_format,
                                                throwable.toString()));
                                    }

                                    // Every failure in this callback is logged once, after the
                                    // view has been told, with the throwable wrapped through
                                    // NetworkErrorMapper.
                                    AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, ON_BUY_NOW_ERROR_MESSAGE, throwable);
                                    LogFrameworkStarter.INSTANCE.logError(TAG, ON_BUY_NOW_ERROR_MESSAGE, errorWrapper, null);
                                }
                        )
        );
    }

    /**
     * Clear subscription when this element is no longer used
     */
    public void clear() {
        // clear, unlike dispose, leaves the container usable, so addToBasket can still be called
        // after this.
        compositeDisposable.clear();
    }
}
