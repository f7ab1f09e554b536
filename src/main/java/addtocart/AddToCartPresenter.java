/*
 * Coordinates the add-to-cart flow between a view listener (out), a dialog router and the zip code
 * repository. The constructor passes this presenter to loadGeServices, so the repository reports
 * results back through the callback methods here: onGeServicesLoaded, onLoginRequired,
 * onZipCodeUpdated, onAddedToCart and the others. The view must call setListener before most
 * calls, because several methods use out without a null check. attachView supplies the router, and
 * onViewDestroyed clears it and cancels pending work. proceedWithAddToCart and onAddToCartClicked
 * each read the build-your-order toggle once, then branch on the product model.
 */
package addtocart;

import android.content.res.Resources;

import com.eldaza.errors.AbstractErrorWrapper;
import com.eldaza.errors.wrapped.ParsingException;
import com.eldaza.models.responses.WFGEProductServicesResponse;
import com.eldaza.models.responses.WFUpdateZipCodeResponse;

import app.auth.LoginStateProvider;
import app.cart.basket.BasketRepository;
import belbetia.LargeAppliancesProductDataParser;
import app.checkout.request.CartEntry;
import app.checkout.request.SkuSelection;
import app.cart.model.AddToCartDataModel;
import app.errors.network.NetworkErrorMapper;
import app.featuretoggles.FeatureToggleKey;
import app.featuretoggles.FeatureTogglesHelper;
import logging.frontend.LogFrameworkStarter;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class AddToCartPresenter implements ZipCodeView, ZipCodeCancelListener {

    /**
     * PACKAGE_NAME and TAG label the wrapped error and the warning that handleProductResult logs
     * when parsing fails.
     */
    private static final String PACKAGE_NAME = AddToCartPresenter.class.getPackage().getName();

    private static final String TAG = AddToCartPresenter.class.getSimpleName();

    private final ZipCodeTracker tracker;

    /**
     * Invoked through onConfirm when the drawer is dismissed because the product has nothing left
     * to choose.
     */
    private ZipCodeView.ConfirmationCallback directAddToCartListener;

    /**
     * Null until attachView and again after onViewDestroyed. Most UI calls check it first, so they
     * are skipped while no view is attached.
     */
    private ZipCodeDialogView router;

    private final ZipCodeRepository repository;

    private final Resources resources;

    /**
     * Set by setListener. displayError, onSkusLoaded, onWarrantyLoaded, onAddToCartClicked and
     * hideLoading use it without a null check.
     */
    private ZipCodeView.ZipCodeViewListener out;

    private final BasketRepository basketHelper;

    private final AddToCartCallbacks shim;

    private final LoginStateProvider loginStateProvider;

    private final SkuIdsCallback addToCartListener;

    private LargeAppliancesProductDataParser largeAppliancesProductDataParser;

    private final FeatureTogglesHelper featureTogglesHelper;

    /**
     * Holds the one-shot toggle subscriptions so onViewDestroyed can cancel any still waiting.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public AddToCartPresenter(ZipCodeTracker tracker,
                              ZipCodeRepository repository,
                              Resources resources,
                              BasketRepository basketHelper,
                              AddToCartCallbacks shim,
                              LoginStateProvider loginStateProvider,
                              SkuIdsCallback addToCartListener,
                              FeatureTogglesHelper featureTogglesHelper,
                              LargeAppliancesProductDataParser largeAppliancesProductDataParser) {
        this.tracker = tracker;
        this.repository = repository;
        // Registers this presenter with the repository so its results come back here. The call
        // runs before the remaining fields are assigned.
        this.repository.loadGeServices(this);
        this.resources = resources;
        this.basketHelper = basketHelper;
        this.shim = shim;
        this.loginStateProvider = loginStateProvider;
        this.addToCartListener = addToCartListener;
        this.featureTogglesHelper = featureTogglesHelper;
        this.largeAppliancesProductDataParser = largeAppliancesProductDataParser;
    }

    @Override
    public void displayError(String message) {
        out.hideLoading();
        out.displayError(message);
    }

    @Override
    public void onGeServicesLoaded(AddToCartDataModel addToCartDataModel, WFGEProductServicesResponse response) {
        // The services are stored on the model before the drawer opens, so the drawer shows them.
        // No parsed appliance data is passed.
        addToCartDataModel.setWfGEProductServices(response.getServices());

        if (router != null) {
            router.showZipCodeDrawer(addToCartDataModel, null);
        }
    }

    @Override
    public void setListener(ZipCodeViewListener listener) {
        this.out = listener;
    }

    @Override
    public void setDialogCallback(ConfirmationCallback cb) {
        directAddToCartListener = cb;
    }

    @Override
    public void attachView(ZipCodeDialogView view) {
        router = view;
    }

    @Override
    public void onSkusLoaded(ArrayList<String> response) {
        out.hideLoading();

        // The drawer is dismissed only when a router exists and the SKU list is null or empty. Any
        // non-empty list, such as ["123"], shows the duplicate open-box error, and so does a
        // missing router.
        if (router != null && (response == null || response.isEmpty())) {
            router.dismissDrawer();
        } else {
            out.displayError(resources.getString(R.string.addtocart_openbox_duplicate_add));
        }
    }

    @Override
    public void dismiss() {
        if (out != null) {
            out.hideLoading();
        }
    }

    @Override
    public void onWarrantyLoaded(AddToCartDataModel product, String warranties){
        out.hideLoading();
        out.onError(warranties);
    }

    @Override
    public void onLoginRequired(AddToCartDataModel addToCartDataModel,
                                String zipCode,
                                boolean isFromZipCodeUpdate,
                                String source,
                                ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback) {

        // The zip code is saved before any branching, so it is stored even when no router is
        // attached.
        repository.updateZipCode(addToCartDataModel, zipCode, source);

        if (router != null) {
            if (!isFromZipCodeUpdate) {
                router.showChangeZipCodeError();
            } else {
                // This is the zip code update path. The confirmation dialog closes, the listener
                // hears the dismissal, and the add is then sent again with the "PDPAddToBasket"
                // tracking tag.
                router.dismissConfirmationDialog();

                if (out != null) {
                    out.onDismissed();
                }
                // The add's answer may come before the update's, and the build-your-order drawer reads the zip code.
                addToCartDataModel.getProduct().setZipCode(zipCode);
                repository.addToBasket(addToCartDataModel,
                        new AddToCartTrackingData(source, "PDPAddToBasket"),
                        zipCodeRepositoryCallback);
            }
        }
    }

    @Override
    public void onZipCodeUpdated(String zipCode, WFUpdateZipCodeResponse response) {
        if (out != null) {
            out.onZipCodeUpdatedWithMessage(zipCode, response);
        }
    }

    public final void proceedWithAddToCart(AddToCartDataModel addToCartDataModel,
                                           AddToCartTrackingData trackingData,
                                           ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback,
                                           boolean loginRequired) {
        // Read once, before subscribing.
        boolean isShimEnabled = shim.onAddToCartChecked(router);
        compositeDisposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL)
                .take(1)
                .subscribe(isBoyEnabled -> {
                    // With build-your-order enabled any eligible product loads its services, otherwise only large appliances
                    boolean hasProductServices = isBoyEnabled
                            ? addToCartDataModel.getProduct() != null && addToCartDataModel.getProduct().hasBelbeTia()
                            : addToCartDataModel.getProduct() != null && addToCartDataModel.getProduct().isGeneralElectricProduct();

                    // Checks run in this order and the first match wins: login, open box,
                    // restricted, unselected options, product services, addable SKU. If none
                    // matches, nothing happens: there is no error and no dismiss. Only the first
                    // toggle emission runs the chain.
                    if (loginRequired && !loginStateProvider.isLoggedIn()) {
                        // A logged-out user who must log in is tracked, and then the zip code
                        // drawer is shown instead of adding.
                        tracker.trackLoginBeforeAdd(addToCartDataModel, trackingData);
                        if (router != null) {
                            router.showPdpZipCodeDrawer(addToCartDataModel);
                        }
                    } else if (addToCartDataModel.isOpenBox()) {
                        out.onDismissed();
                        // An open-box item is added from its SKU and the chosen open-box options,
                        // after the listener hears the dismissal.
                        SkuSelection skuSelection = new SkuSelection(addToCartDataModel.getSku(),
                                addToCartDataModel.getSelectedOpenBoxOptions());
                        repository.addOpenBoxItem(skuSelection, trackingData);
                    } else if (addToCartDataModel.needsSquareFeet() && !isShimEnabled) {
                        if (out != null) {
                            out.showRestrictedError();
                        }
                    } else if (addToCartDataModel.getProductOptionCategory(addToCartDataModel.getSku()) != null
                            && !addToCartDataModel.hasSelectedOptions()) {
                        if (router != null) {
                            router.openAddToCartDrawer(addToCartDataModel, isShimEnabled);
                        }
                    } else if (hasProductServices) {
                        // A product with services is sent to the repository's service path, and
                        // the listener is not told of any dismissal.
                        repository.addGeService(addToCartDataModel, trackingData);
                    } else if (addToCartDataModel.hasSufficientInventory(addToCartDataModel.getSku())) {
                        if (out != null) {
                            out.onDismissed();
                        }
                        // Only with enough inventory for the SKU is the plain add made, after the
                        // listener hears the dismissal.
                        repository.addToBasket(addToCartDataModel, trackingData, zipCodeRepositoryCallback);
                    }
                }));
    }

    @Override
    public void addToCart(AddToCartDataModel addToCartDataModel,
                          AddToCartTrackingData trackingData,
                          ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback) {
        // The add is deferred to the basket repository's logged-out-cart check, wrapped in a
        // ZipCodeUpdateAction that holds this presenter and the arguments.
        basketHelper.checkLoggedOutCartEnabled(new ZipCodeUpdateAction(this,
                addToCartDataModel,
                trackingData,
                zipCodeRepositoryCallback));
    }

    @Override
    public void validateZipCode(AddToCartDataModel addToCartDataModel,
                                AddToCartTrackingData trackingData) {
        // The presenter registers with the repository again before the check, so service results
        // keep coming back here.
        repository.loadGeServices(this);

        basketHelper.checkLoggedOutCartEnabled(new ZipCodeUpdateNoRepoAction(this,
                addToCartDataModel,
                trackingData));
    }

    @Override
    public void onViewDestroyed() {
        // The router is cleared first so later UI calls are skipped. clear() cancels pending
        // toggle subscriptions while leaving the container usable for the next view.
        router = null;
        compositeDisposable.clear();
    }

    @Override
    public void onAddToCartClicked(AddToCartDataModel addToCartDataModel) {
        out.hideLoading();

        // This runs even when no router is attached. If the shim agrees, the order product id and
        // the selected option ids go to the listener.
        if (shim.onAddToCartChecked(router) && addToCartDataModel != null) {
            addToCartListener.onIdsSelected(addToCartDataModel.getOrderProductId(), addToCartDataModel.getProduct().getSelectedOptionIds());
        }

        // Without a view the model is not processed any further.
        if (router == null) {
            return;
        }

        if (addToCartDataModel != null) {
            // The warranty SKU is read now and handed to the asynchronous result handler.
            String warrantySku = addToCartDataModel.getWarrantySku();
            compositeDisposable.add(featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ANDROID_BUILD_YOUR_ORDER_FOR_ALL)
                    .take(1)
                    .subscribe(isBoyEnabled -> handleProductResult(addToCartDataModel, warrantySku, isBoyEnabled))
            );
        } else {
            // A null model leaves nothing to choose, so the drawer closes and the direct
            // confirmation fires.
            router.dismissDrawer();
            if (directAddToCartListener != null) {
                directAddToCartListener.onConfirm();
            }
        }
    }

    public void handleProductResult(AddToCartDataModel model, String warrantySku, Boolean isBoyEnabled) {
        // The toggle chooses the test: BelbeTia eligibility when it is on, General Electric when
        // it is off. A product that passes either shows the parsed drawer (toggle on) or loads
        // warranties (toggle off). Otherwise the product falls through to the warranty and
        // availability checks.
        if (isBoyEnabled ? model.getProduct().hasBelbeTia() : model.getProduct().isGeneralElectricProduct()) {
            if (isBoyEnabled) {
                if (router != null) {
                    try {
                        router.showZipCodeDrawer(model, largeAppliancesProductDataParser.parse(model.getProduct()));
                    } catch (ParsingException exception) {
                        // A fixed text is used when the exception has no message. The failure is
                        // only logged, so no drawer opens.
                        String errorMessage = exception.getErrorMsg() != null ? exception.getErrorMsg() : "WFProduct missing data";
                        AbstractErrorWrapper errorWrapper = NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, errorMessage, exception);
                        LogFrameworkStarter.INSTANCE.logWarning(TAG, errorMessage, errorWrapper, null);
                    }
                }
            } else {
                if (warrantySku != null && !warrantySku.isEmpty()) {
                    // A warranty SKU that is present has its opt-in reset to false before
                    // warranties reload.
                    repository.setOptIn(model, false);
                }

                repository.loadWarranties(model, model.getTransactionId());
            }
        } else if (model.hasWarranties()) {
            if (warrantySku != null && !warrantySku.isEmpty()) {
                // Opt-in becomes the inverse of availability. For example, an unavailable product
                // gets opt-in true.
                repository.setOptIn(model, !model.isProductAvailable());
            }

            // The dialog opens when a warranty choice is still needed or the product is available.
            // Otherwise nothing happens here, not even a dismiss.
            if (model.needsWarrantySelection() || model.isProductAvailable()) {
                router.showZipCodeDialog(model);
            }

        } else if (model.isProductAvailable()) {
            router.showZipCodeDialog(model);
        } else {
            // With no services, no warranties and no availability, the drawer closes and the
            // direct confirmation fires.
            router.dismissDrawer();
            if (directAddToCartListener != null) {
                directAddToCartListener.onConfirm();
            }
        }
    }

    public void hideLoading() {
        // This forwards to the listener's onCancelled, not to its hideLoading.
        out.onCancelled();
    }

    @Override
    public void checkGeServices(AddToCartDataModel addToCartDataModel,
                                String sku,
                                List<Long> geOptIds,
                                String trackingId,
                                ZipCodeRepository.ZipCodeRepositoryCallback zipCodeRepositoryCallback) {
        // The method registers again, tells the listener of the dismissal, and then adds a single
        // CartEntry for the SKU with the service option ids, tagged "PDPAddToBasket".
        repository.loadGeServices(this);

        if (out != null) {
            out.onDismissed();
        }

        repository.addBasketWithGe(addToCartDataModel,
                new CartEntry(sku, 1, geOptIds),
                new AddToCartTrackingData(trackingId, "PDPAddToBasket"),
                zipCodeRepositoryCallback);
    }

    @Override
    public void onAddedToCart(AddToCartDataModel addToCartDataModel) {
        ZipCodeRepository zipCodeRepository = repository;
        if (router != null) {
            // The confirmation gets the repository and this presenter as its cancel listener.
            router.showZipCodeConfirmation(addToCartDataModel, zipCodeRepository, this);
        }
    }

    @Override
    public void onOptInChanged(boolean insurance, AddToCartDataModel addToCartDataModel) {
        // Opting in closes the drawer. Declining on a BelbeTia product reopens the service drawer
        // when a router exists and returns early. Otherwise loading is hidden.
        if (insurance) {
            if (router != null) {
                router.dismissDrawer();
            }
        } else {
            if (addToCartDataModel != null && addToCartDataModel.getProduct().hasBelbeTia()) {
                if (router != null) {
                    router.showZipCodeDrawer(addToCartDataModel, null);
                    return;
                }
            }
            out.hideLoading();
        }
    }
}
