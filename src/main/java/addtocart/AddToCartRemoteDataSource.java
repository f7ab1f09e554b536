/*
 * Sends add-to-cart, zip code, warranty, open-box and GE service requests through the injected
 * API, subscribing on one scheduler and delivering results on the other, and reports outcomes to a
 * ZipCodeRepositoryCallback. Basket adds use a queue of CartEntry objects: processBasketQueue
 * polls one entry, one of two actions sends it, and subscribeAddToBasket routes the outcome to
 * handleBasketResponse or its error branch. Those are the only places that poll the next entry, so
 * entries go out one after another. Some methods take the callback as an argument while others use
 * the one stored by loadGeServices, which is also the fallback when the argument is null. All
 * subscriptions are collected in one CompositeDisposable.
 */
package addtocart;

import android.content.res.Resources;

import app.cart.basket.BasketRepository;
import app.cart.model.AddToCartDataModel;
import app.catalog.models.BrowseSimpleResponse;
import app.checkout.request.CartEntry;
import app.checkout.request.SkuSelection;
import app.checkout.request.WarrantyPurchaseRequest;
import app.errors.network.NetworkErrorMapper;
import app.featuretoggles.FeatureToggleCheckAction;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import logging.frontend.LogFrameworkStarter;
import network.error.ErrorResponseParser;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.models.responses.BaseResponseWithErrors;
import com.eldaza.models.responses.WFAddToBasketResponse;
import com.eldaza.models.responses.WFBasketShipment;
import com.eldaza.models.responses.WFBasketShipmentProduct;
import com.eldaza.models.responses.WFBasketShipmentsView;
import com.eldaza.models.responses.WFCheckZipCodeForGEResponse;
import com.eldaza.models.responses.WFMessageModelForGEValidation;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFResponse;
import com.eldaza.models.responses.WFValidateATCForGESkuResponse;
import com.eldaza.models.responses.WFWarranty;
import com.eldaza.models.responses.graphql.ServiceProductOption;

import androidx.core.util.Pair;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.CompositeDisposable;

import kotlin.Unit;

import retrofit2.HttpException;

public class AddToCartRemoteDataSource implements ZipCodeRepository {

    /**
     * Passed with PACKAGE_NAME to NetworkErrorMapper and to the logger for every logged failure.
     */
    private static final String TAG = "y0";
    private static final String PACKAGE_NAME = AddToCartRemoteDataSource.class.getPackage().getName();
    private static final String ADD_TO_CART_FAILED_ERROR_LOG_MSG = "addToCart failed";
    /**
     * Index used to read the only service option and the first order product id of an
     * add-to-basket response.
     */
    public static final int DEFAULT_ZERO = 0;
    /**
     * Collects every subscription this class starts, including those made through
     * FeatureToggleCheckAction.
     */
    private CompositeDisposable disposable = new CompositeDisposable();
    private final ZipCodeApi retrofitModel;
    private final ZipCodeTracker tracker;
    private final BasketRepository basketHelper;
    /**
     * Requests are subscribed on this scheduler; observeOn below is where results and errors reach
     * the callbacks.
     */
    private final Scheduler subscribeOn;
    private final Scheduler observeOn;
    private final Resources resources;
    private final ErrorResponseParser errorBodyParser;
    private final FeatureTogglesHelper featureTogglesHelper;
    /**
     * Set only by loadGeServices. Methods without a callback argument report through it, and the
     * basket paths fall back to it when their callback argument is null.
     */
    private ZipCodeRepositoryCallback repositoryOut;

    public AddToCartRemoteDataSource(ZipCodeApi retrofitModel, ZipCodeTracker tracker,
                              BasketRepository basketHelper,
                              Scheduler subscribeOn, Scheduler observeOn, Resources resources, ErrorResponseParser errorBodyParser,
                              FeatureTogglesHelper featureTogglesHelper) {
        this.retrofitModel = retrofitModel;
        this.tracker = tracker;
        this.basketHelper = basketHelper;
        this.subscribeOn = subscribeOn;
        this.observeOn = observeOn;
        this.resources = resources;
        this.errorBodyParser = errorBodyParser;
        this.featureTogglesHelper = featureTogglesHelper;
    }

    /**
     * Builds one CartEntry from the model's product, copies the assembly and installation service
     * choice onto it, and starts the basket queue with it as the only item.
     */
    @Override
    public void addToBasket(final AddToCartDataModel addToCartModel, final AddToCartTrackingData params, final ZipCodeRepositoryCallback repositoryOut) {
        LinkedList<CartEntry> basketItems = new LinkedList<>();
        CartEntry cartEntry = addToCartModel.getProduct().createSelectionRequest();

        cartEntry.hasAssemblyInstallationServiceSelected = addToCartModel.isServiceSelected();
        cartEntry.serviceProviderId = addToCartModel.getServiceProviderId();
        cartEntry.assemblyInstallationServiceSku = addToCartModel.getServiceSku();

        List<ServiceProductOption> options = addToCartModel.getSelectedServiceProductOptions();
        // Option ids are joined with commas. For example, options with ids 3 and 7 give "3,7", a
        // single option 3 gives "3", and a null or empty list leaves the field unset.
        if (options != null && !options.isEmpty()) {
            if (addToCartModel.getSelectedServiceProductOptions().size() > 1) {
                StringBuilder optionIds = new StringBuilder();
                for (ServiceProductOption option : options) {
                    optionIds.append(option.getOptionId());
                    optionIds.append(",");
                }
                // drop the trailing separator
                cartEntry.setAssemblyInstallationOptionIds(optionIds.deleteCharAt(optionIds.length() - 1)
                        .toString());
            } else {
                cartEntry.setAssemblyInstallationOptionIds(String.valueOf(options.get(DEFAULT_ZERO).getOptionId()));
            }
        }

        // fall back to the model's selected option ids
        if (cartEntry.option_ids == null || cartEntry.option_ids.size() == 0) {
            // Reached only when the product's own selection request carried no option ids; a null
            // or empty list from the model leaves option_ids as it was.
            List<Long> selectedOptionIds = addToCartModel.getSelectedOptionIds();
            if (selectedOptionIds != null && selectedOptionIds.size() > 0) {
                cartEntry.option_ids = addToCartModel.getSelectedOptionIds();
            }
        }
        basketItems.add(cartEntry);
        // A one-entry queue, so no further entry is polled after its response.
        processBasketQueue(addToCartModel, basketItems, params, repositoryOut);
    }

    /**
     * Pairs the build-your-order toggle with the GE zip code check, and PairHasResponse decides
     * which pairs reach the subscriber. onLoginRequired receives true when the response says no
     * update is needed. This method uses the stored callback, so loadGeServices must have run
     * first. Failures are only logged as warnings.
     */
    @Override
    public void addItemToCart(final AddToCartDataModel addToCartModel, final String sku,
                              final String zipCode, final String warrantyQuery) {
        disposable.add(Observable.zip(featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL),
                retrofitModel.checkZipCodeForGE(sku, zipCode, warrantyQuery), Pair::new)
                .subscribeOn(this.subscribeOn)
                .observeOn(this.observeOn)
                .filter(PairHasResponse.instance)
                .subscribe(pair -> {
                    // The toggle is unboxed only after the null check, so a null first element
                    // skips the zip code tracking.
                    if (pair.first != null && (Boolean) pair.first) {
                        tracker.trackZipCodeChange(addToCartModel.getProduct().getZipCodeOrEmpty(), sku,
                                addToCartModel, warrantyQuery);
                    }
                    repositoryOut.onLoginRequired(
                            addToCartModel, sku, !((WFCheckZipCodeForGEResponse) ((WFResponse) pair.second).response)
                                    .getNeedUpdate(), warrantyQuery, repositoryOut);
                }, error -> {
                    AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                            "checkZipCodeForGE failed", error);
                    LogFrameworkStarter.INSTANCE.logWarning(TAG, "checkZipCodeForGE failed",
                            handledError, null);
                }));
    }

    /**
     * Posts the open-box selection under the tracking transaction id and passes the response's
     * error list to onSkusLoaded on the stored callback. Request failures are logged as errors
     * without notifying it.
     */
    @Override
    public void addOpenBoxItem(final SkuSelection skuSelection, final AddToCartTrackingData params) {
        disposable.add(retrofitModel.checkoutOpenBox(skuSelection, params.getTransactionId())
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(wfAddSkuToCartResponseWFResponse -> {
                    repositoryOut.onSkusLoaded(wfAddSkuToCartResponseWFResponse.errors);
                }, error -> {
                    AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                            ADD_TO_CART_FAILED_ERROR_LOG_MSG, error);
                    LogFrameworkStarter.INSTANCE.logError(TAG, ADD_TO_CART_FAILED_ERROR_LOG_MSG,
                            handledError, null);
                }));
    }

    /**
     * Requests GE products for the model's sku, the product zip code (or empty) and its selected
     * option ids. Only responses passing HasGraphQLData are mapped by ExtractGeProductContainer
     * and handed to onGeServicesLoaded on the stored callback.
     */
    @Override
    public void loadWarranties(final AddToCartDataModel addToCartModel, String query) {
        WFProduct product = addToCartModel.getProduct();
        disposable.add(retrofitModel.queryGeProducts(addToCartModel.getSku(), product.getZipCodeOrEmpty(),
                product.getSelectedOptionIds(), query)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(HasGraphQLData.instance)
                .map(ExtractGeProductContainer.instance)
                .subscribe(wfGeOptionsResponse -> repositoryOut.onGeServicesLoaded(addToCartModel, wfGeOptionsResponse),
                        error -> {
                            AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(
                                    TAG, PACKAGE_NAME, "getGEProductServices failed", error);
                            LogFrameworkStarter.INSTANCE.logWarning(
                                    TAG, "getGEProductServices failed", handledError, null);
                        }));
    }

    /**
     * Only stores the callback; no request is made. addItemToCart, addOpenBoxItem, loadWarranties,
     * addGeService, updateZipCode and setOptIn all call the stored field, so this has to run
     * before them.
     */
    @Override
    public void loadGeServices(final ZipCodeRepositoryCallback repositoryOut) {
        this.repositoryOut = repositoryOut;
    }

    /**
     * Sends an already built entry as a one-item queue and reports through the given callback.
     */
    @Override
    public void addBasketWithGe(final AddToCartDataModel addToCartModel, final CartEntry cartEntry,
                                final AddToCartTrackingData checkoutView,
                                final ZipCodeRepositoryCallback repositoryOut) {
        LinkedList<CartEntry> cartEntries = new LinkedList<>();
        cartEntries.add(cartEntry);
        processBasketQueue(addToCartModel, cartEntries, checkoutView, repositoryOut);
    }

    /**
     * Validates the GE product for the model's sku, transaction id and zip code. Responses with a
     * body are mapped and passed to handleGeValidation, and failures are only logged.
     */
    @Override
    public void addGeService(final AddToCartDataModel addToCartModel, final AddToCartTrackingData params) {
        final String zipCode = addToCartModel.getProduct()
                .getZipCodeOrEmpty();
        disposable.add(retrofitModel.validateATCForGEProduct(addToCartModel.getSku(), params.getTransactionId(), zipCode)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(HasResponseBody.instance)
                .map(ValidateAtcResponseMapper.INSTANCE)
                .subscribe(wfValidateATCForGESkuResponse -> handleGeValidation(addToCartModel, params, wfValidateATCForGESkuResponse),
                        error -> {
                            AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME,
                                    "addToCartForGEProductValidation failed", error);
                            LogFrameworkStarter.INSTANCE.logWarning(TAG,
                                    "addToCartForGEProductValidation failed", handledError, null);
                        }));
    }

    /**
     * The new zip code is written to the product before onZipCodeUpdated, so the callback already
     * sees it. On failure the product keeps its old zip code and the callback is not called.
     */
    @Override
    public void updateZipCode(final AddToCartDataModel addToCartModel, final String zipCode,
                              final String token) {
        disposable.add(retrofitModel.updateZipCode(zipCode, token)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(HasResponse.instance)
                .map(UnwrapUpdateZipCodeResponse.instance)
                .subscribe(wfUpdateZipCodeResponse -> {
                    addToCartModel.getProduct()
                            .setZipCode(zipCode);
                    repositoryOut.onZipCodeUpdated(zipCode, wfUpdateZipCodeResponse);
                }, error -> {
                    AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG,
                            PACKAGE_NAME, "updateZipCode failed", error);
                    LogFrameworkStarter.INSTANCE.logWarning(TAG, "updateZipCode failed", handledError,
                            null);
                }));
    }

    /**
     * Looks up the provider of the chosen warranty, sends the warranty purchase, and reports the
     * result through onOptInChanged.
     */
    @Override
    public void setOptIn(final AddToCartDataModel addToCartModel, final boolean optIn) {
        // Every warranty that matches the model's warranty sku and has a provider sets the
        // provider id, so with duplicates the last one wins. With no match, the id already on the
        // model is used.
        for (WFWarranty warranty : addToCartModel.getProduct().warrantyCollection) {
            if (addToCartModel.getWarrantySku().equals(warranty.getSku())) {
                if (warranty.getServiceProvider() != null) {
                    addToCartModel.setWarrantyServiceProviderId(warranty.getServiceProvider().getId());
                }
            }
        }

        WarrantyPurchaseRequest entry = new WarrantyPurchaseRequest(addToCartModel.getWarrantySku(),
                addToCartModel.getOrderProductId(), addToCartModel.getWarrantyServiceProviderId());

        // The purchase response is paired with the build-your-order toggle. The model is passed to
        // onOptInChanged only when the toggle is true, and null is passed otherwise.
        disposable.add(Observable.zip(featureTogglesHelper.getToggleValueAsObservable(
                FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL),
                retrofitModel.addWarrantyToBasket(entry, addToCartModel.getTransactionId()).toObservable(),
                Pair::new)
                .subscribeOn(this.subscribeOn)
                .observeOn(this.observeOn)
                .subscribe(pair -> repositoryOut.onOptInChanged(optIn,
                        (Boolean) pair.first ? addToCartModel : null), error -> {
                    // On failure the callback is told the operation finished before the error is
                    // logged.
                    repositoryOut.onComplete();
                    AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG,
                            PACKAGE_NAME,
                            ADD_TO_CART_FAILED_ERROR_LOG_MSG, error);
                    LogFrameworkStarter.INSTANCE.logError(TAG,
                            ADD_TO_CART_FAILED_ERROR_LOG_MSG, handledError, null);
                }));
    }

    /**
     * Polls one entry, builds an AddToCartAction and an AddToBasketAndShowAction for it with the
     * rest of the queue, and passes both to a FeatureToggleCheckAction keyed on
     * ENABLE_CART_ATC_SLIM that shares this class's disposable. Because the poll removes the
     * entry, the response handlers see only the entries still waiting.
     */
    public void processBasketQueue(final AddToCartDataModel addToCartModel, final Queue<CartEntry> basketItems,
                            final AddToCartTrackingData params, final ZipCodeRepositoryCallback repositoryOut) {
        CartEntry basketItem = basketItems.poll();

        // the queue may already be empty
        if (basketItem != null) {
            FeatureTogglesHelper featureTogglesHandler = this.featureTogglesHelper;
            FeatureToggleKey toggleKey = FeatureToggleKey.ENABLE_CART_ATC_SLIM;
            CompositeDisposable subscriptions = this.disposable;
            new FeatureToggleCheckAction(featureTogglesHandler, toggleKey, subscriptions)
                    .invoke(new AddToCartAction(this, basketItem, params, addToCartModel,
                                    basketItems, repositoryOut),
                            new AddToBasketAndShowAction(this, basketItem, params, addToCartModel,
                                    basketItems, repositoryOut));
        }
    }

    /**
     * Shared by both add paths. Responses that pass ResponseNonNullFilter are unwrapped and sent
     * to handleBasketResponse along with the quantity of the entry just sent.
     */
    public final void subscribeAddToBasket(Observable<WFResponse<BrowseSimpleResponse>> resultObservable,
                                   AddToCartDataModel addToCartModel, Queue<CartEntry> basketItems,
                                   AddToCartTrackingData params, ZipCodeRepositoryCallback repositoryOut, int quantity) {
        disposable.add(resultObservable
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .filter(ResponseNonNullFilter.INSTANCE)
                .map(UnwrapBasketResponse.instance)
                .subscribe(
                        browseSimpleResponse ->
                                handleBasketResponse(repositoryOut, addToCartModel, params, quantity, basketItems, browseSimpleResponse),
                        error -> {
                            // A null callback argument falls back to the one stored by
                            // loadGeServices, as in handleBasketResponse.
                            ZipCodeRepositoryCallback callback =
                                    repositoryOut == null ? this.repositoryOut : repositoryOut;
                            // An HTTP error whose body parses to a non-empty error list stops the
                            // queue and shows the first message. Other HTTP errors move on to the
                            // next entry, or call onAddToCartClicked when none is left.
                            if (error instanceof HttpException) {
                                BaseResponseWithErrors errorResponse =
                                        errorBodyParser.parseErrorBody(error, BaseResponseWithErrors.class);
                                if (errorResponse != null && errorResponse.errors != null &&
                                        errorResponse.errors.size() > 0) {
                                    tracker.trackAddFailure(addToCartModel, params);
                                    callback.displayError(resources.getString(
                                            R.string.addtocart_add_to_basket_failed_format,
                                            errorResponse.errors.get(0).message));
                                    return;
                                }
                                if (!basketItems.isEmpty()) {
                                    // there are more items, continue processing even though there was an error
                                    processBasketQueue(addToCartModel, basketItems, params, callback);
                                } else {
                                    callback.onAddToCartClicked(addToCartModel);
                                }
                            } else {
                                // Non-HTTP failures are only logged: no callback is made and the
                                // queue stops here.
                                AbstractErrorWrapper handledError = NetworkErrorMapper.wrapError(TAG,
                                        PACKAGE_NAME, ADD_TO_CART_FAILED_ERROR_LOG_MSG, error);
                                LogFrameworkStarter.INSTANCE.logError(TAG, ADD_TO_CART_FAILED_ERROR_LOG_MSG,
                                        handledError, null);
                            }
                        }
                ));
    }

    /**
     * Sends one entry through checkoutBasketAdd and routes the result through
     * subscribeAddToBasket. It returns null rather than a Unit instance.
     */
    public Unit addBasketItem(CartEntry basketItem, AddToCartTrackingData params,
                           AddToCartDataModel addToCartModel, Queue basketItems,
                           ZipCodeRepositoryCallback repositoryOut) {
        Observable<WFResponse<BrowseSimpleResponse>> resultObservable =
                retrofitModel.checkoutBasketAdd(basketItem, params.getTransactionId());
        subscribeAddToBasket(resultObservable, addToCartModel, basketItems, params,
                repositoryOut, basketItem.quantity);
        return null;
    }

    /**
     * Same as addBasketItem but uses checkoutBasketAddAndShow; AddToBasketAndShowAction calls
     * this.
     */
    public Unit addBasketItemAndShow(CartEntry basketItem, AddToCartTrackingData params,
                                  AddToCartDataModel addToCartModel, Queue basketItems,
                                  ZipCodeRepositoryCallback repositoryOut) {
        Observable<WFResponse<BrowseSimpleResponse>> resultObservable =
                retrofitModel.checkoutBasketAddAndShow(basketItem, params.getTransactionId());
        subscribeAddToBasket(resultObservable, addToCartModel, basketItems, params,
                repositoryOut, basketItem.quantity);
        return null;
    }

    /**
     * Keeps the model's GE error flag the opposite of the response's validity and replaces the
     * product's message list. It then reports success, or the first message as the error.
     */
    public void handleGeValidation(AddToCartDataModel addToCartModel, AddToCartTrackingData params,
                            WFValidateATCForGESkuResponse wfValidateATCForGESkuResponse) {
        // The flag is toggled only when it equals isValid. For example, a valid response with the
        // flag set clears it, and an invalid response with the flag cleared sets it.
        if (addToCartModel.hasGeneralElectricValidationError()
                == wfValidateATCForGESkuResponse.isValid()) {
            addToCartModel.toggleGeneralElectricValidationError();
        }

        List<WFMessageModelForGEValidation> geMessages = new ArrayList<>();

        // Without message data the product gets an empty list instead of keeping its old messages.
        if (wfValidateATCForGESkuResponse.getMessageData() != null) {
            geMessages = wfValidateATCForGESkuResponse.getMessageData().getMessages();
        }

        addToCartModel.getProduct().generalElectricValidationError = geMessages;

        if (wfValidateATCForGESkuResponse.isValid()) {
            repositoryOut.onAddedToCart(addToCartModel);
        } else {
            // Stays empty when no messages came back, so onWarrantyLoaded still receives a
            // non-null string.
            String error = "";
            WFProduct product = addToCartModel.getProduct();
            if (product.generalElectricValidationError != null
                    && !product.generalElectricValidationError.isEmpty()) {
                error = product.generalElectricValidationError.get(0).getMessageContainer()
                        .getText();
            }

            tracker.trackAddFailure(addToCartModel, params);
            repositoryOut.onWarrantyLoaded(addToCartModel, error);
        }
    }

    /**
     * Handles two response shapes; any other BrowseSimpleResponse subtype is ignored and no
     * callback is made.
     */
    public void handleBasketResponse(ZipCodeRepositoryCallback repositoryOut,
                              AddToCartDataModel addToCartModel,
                              AddToCartTrackingData params, int quantity, Queue basketItems,
                              BrowseSimpleResponse browseSimpleResponse) {
        ZipCodeRepositoryCallback callback = repositoryOut;
        if (null == callback) {
            callback = this.repositoryOut;
        }

        if (browseSimpleResponse instanceof WFBasketShipmentsView) {
            WFBasketShipmentsView basketShipmentsView =
                    (WFBasketShipmentsView) browseSimpleResponse;
            // A missing shipments list, a missing basket or an orderId of 0 counts as a failed add
            // even though the request itself succeeded.
            if (basketShipmentsView.basketShipments == null
                    || basketShipmentsView.basket == null
                    || basketShipmentsView.basket.orderId == 0) {
                // unknown failure adding items to cart
                tracker.trackAddFailure(addToCartModel, params);
                callback.displayError(resources.getString(R.string.addtocart_connection_error));
                return;
            }
            // Success is tracked with the quantity of the entry just sent, not the basket total.
            tracker.trackAddSuccess(addToCartModel, params, quantity);
            WFBasketShipmentProduct freshProduct = null;
            // Finds the first product with the model's sku whose order product id is set and
            // differs from the stored one. For example, a stored "12" and response ids 12 and 15
            // for that sku picks 15, so the entry already recorded is skipped.
            outer:
            for (WFBasketShipment shipment : basketShipmentsView.basketShipments) {
                for (WFBasketShipmentProduct product : shipment.getBasketProducts()) {
                    if (!addToCartModel.getSku().equals(product.getSku())) {
                        continue;
                    }

                    WFProduct productInModel = addToCartModel.getProduct();
                    Long productInResponseOrderId = product.getOrderProductId();

                    // take the matching product if it has an order product id other than the one already stored
                    if (productInResponseOrderId != null && (productInModel.getOrderProductId() == null ||
                            !Long.valueOf(productInModel.getOrderProductId())
                                    .equals(productInResponseOrderId))) {
                        freshProduct = product;
                        break outer;
                    }
                }
            }
            // Without a fresh match, the model keeps its previous order product id and transaction
            // id.
            if (freshProduct != null) {
                addToCartModel.setOrderProductId(Long.toString(freshProduct.getOrderProductId()));
                addToCartModel.getProduct()
                        .setOrderProductId(Long.toString(freshProduct.getOrderProductId()));
                addToCartModel.setTransactionId(params.getTransactionId());
            }

            // The basket view is stored only after the last queued entry; earlier responses just
            // continue the queue.
            if (!basketItems.isEmpty()) {
                // there are more items, continue processing
                processBasketQueue(addToCartModel, basketItems, params, callback);
            } else {
                basketHelper.setBasketView(basketShipmentsView);
                // the last item
                callback.onAddToCartClicked(addToCartModel);
            }

        } else if (browseSimpleResponse instanceof WFAddToBasketResponse) {
            WFAddToBasketResponse addToBasketResponse =
                    (WFAddToBasketResponse) browseSimpleResponse;
            // Counts as success when the flag is set or no errors are present. The basket count
            // replaces the stored total, and the first order product id is stored on both the
            // product and the model.
            if (addToBasketResponse.success || addToBasketResponse.errors == null ||
                    addToBasketResponse.errors.isEmpty()) {
                basketHelper.setTotalQuantity(addToBasketResponse.basketCount);
                String orderProductId = addToBasketResponse.orderProductIds.get(DEFAULT_ZERO)
                        .toString();
                addToCartModel.getProduct()
                        .setOrderProductId(orderProductId);
                addToCartModel.setOrderProductId(orderProductId);
                addToCartModel.setTransactionId(params.getTransactionId());
                callback.onAddToCartClicked(addToCartModel);
            } else {
                tracker.trackAddFailure(addToCartModel, params);
                callback.displayError(resources.getString(
                        R.string.addtocart_add_to_basket_failed_format,
                        addToBasketResponse.errors.get(0).message));
            }
        }
    }
}
