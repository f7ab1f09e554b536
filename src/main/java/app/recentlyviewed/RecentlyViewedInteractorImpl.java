/*
 * Holds the state behind the recently viewed screen and drives its load sequence. loadData asks
 * the repository for recently viewed products; showRecentlyViewed turns them into data models and
 * hands them to the presenter, then loads or replays recent searches; showRecentSearches renders
 * them and, when logged in, requests favourites for the shown SKUs, which showFavorites applies to
 * the data models. Favorite add and remove events and login changes arrive through subscriptions
 * opened in the constructor and update the same data models. The presenter must be set before data
 * arrives, while the router comes and goes with the view.
 */
package app.recentlyviewed;

import android.content.res.Resources;
import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.models.responses.FavoritesItemInterface;
import com.eldaza.models.responses.WFProduct;

import app.ar.ArFeatureChecker;
import app.auth.CustomerStore;
import app.auth.LoginState;
import app.auth.LoginStateProvider;
import d.a.buildinfo.BuildConfigProvider;
import device.identity.DeviceIdentity;
import app.favorites.BrareFenSource;
import app.featuretoggles.FeatureTogglesHelper;
import app.locale.LocaleManager;
import logging.frontend.LogFrameworkStarter;
import app.login.email.EmailChangeListener;
import app.mvp.ViperPresenter;
import app.mvp.ViperRouter;
import app.price.PriceFormatter;
import app.recentlyviewed.model.ProductListViewModel;
import app.recentlyviewed.model.RecentlyViewedProductDataModel;
import app.recentlyviewed.model.SearchTextItemViewModel;
import app.swatches.callbacks.SwatchSelectionListener;
import app.tracking.TrackingAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import io.reactivex.disposables.CompositeDisposable;

public class RecentlyViewedInteractorImpl implements RecentlyViewedInteractor {

    private static final String TAG = "g0";
    private final DeviceIdentity deviceInfoUtil;
    /**
     * Cached login flag, seeded in the constructor and changed by the login stream or
     * addProductAfterLogin; it gates the favourites request and the login prompt in onAddToList.
     */
    private boolean isLoggedIn;
    /**
     * Holds the three constructor subscriptions; destroy clears it.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final CustomerStore customerProvider;
    private final ArFeatureChecker xrHelper;
    private final Resources resources;
    private final PriceFormatter priceFormatter;
    private final FeatureTogglesHelper featureTogglesHelper;
    private final RecentlyViewedRepository repository;
    private final RecentlyViewedTracker tracker;
    private RecentlyViewedPresenter presenter;

    private RecentlyViewedRouter router;
    private LocaleManager localeManager;
    private SwatchSelectionListener addToListBottomSheetInteractor;
    /**
     * Product waiting for a router after a login completed while none was attached; setRouter
     * hands it over and clears it.
     */
    private WFProduct productToAdd;
    /**
     * Last recently viewed response; null until the first fetch succeeds, after which loadData
     * replays it instead of fetching.
     */
    private ProductListViewModel recentlyViewedDataModel;
    private final BuildConfigProvider buildConfigProvider;
    /**
     * Last recent searches list; null or empty makes showRecentlyViewed fetch again.
     */
    private List<String> recentSearchesDataModels;
    /**
     * One data model per product of the current response, rebuilt by showRecentlyViewed and shared
     * with favourite updates and logout clearing.
     */
    private List<RecentlyViewedProductDataModel> productDataModels;

    public RecentlyViewedInteractorImpl(RecentlyViewedRepository repository,
                                 RecentlyViewedTracker tracker,
                                 CustomerStore customerProvider,
                                 FeatureTogglesHelper helper,
                                 Resources resources,
                                 ArFeatureChecker arFeatureChecker,
                                 PriceFormatter priceFormatter,
                                 LocaleManager localeManager,
                                 SwatchSelectionListener addToListBottomSheetInteractor,
                                 BuildConfigProvider buildConfigProvider,
                                 BrareFenSource brareFenChangeProvider,
                                 LoginStateProvider loginStateProvider,
                                 DeviceIdentity deviceInfoUtil) {
        this.repository = repository;
        this.tracker = tracker;
        this.customerProvider = customerProvider;
        // Created before the subscriptions below, so an event delivered during subscribe still
        // finds a list to walk.
        this.productDataModels = new LinkedList<>();
        this.featureTogglesHelper = helper;
        this.resources = resources;
        this.xrHelper = arFeatureChecker;
        this.priceFormatter = priceFormatter;
        // Makes this instance the repository's receiver so every fetch result comes back here.
        this.repository.bindView(this);
        this.localeManager = localeManager;
        this.addToListBottomSheetInteractor = addToListBottomSheetInteractor;
        this.buildConfigProvider = buildConfigProvider;
        this.deviceInfoUtil = deviceInfoUtil;
        // Seeded with the current state so updateLoginState only acts when the stream reports a
        // change.
        this.isLoggedIn = loginStateProvider.isLoggedIn();

        // Each subscription only logs its errors; an error ends that stream under Rx rules, and
        // destroy disposes all three.
        compositeDisposable.add(
                brareFenChangeProvider.addedItems().subscribe(
                        new BrareFenAddConsumer(this),
                        error -> LogFrameworkStarter.INSTANCE.logError(TAG, "error observing idea board adds", error, null)
                ));

        compositeDisposable.add(
                brareFenChangeProvider.removedItems().subscribe(
                        new BrareFenRemoveConsumer(this),
                        error -> LogFrameworkStarter.INSTANCE.logError(TAG, "error observing idea board removes", error, null)
                ));

        compositeDisposable.add(
                loginStateProvider.loginStateStream().subscribe(
                        login -> updateLoginState(this, login),
                        error -> LogFrameworkStarter.INSTANCE.logError(TAG, "error observing login state", error, null)
                ));
    }

    /**
     * Acts only when the emitted state differs from the cached flag. On logout it clears the
     * favorite mark on every current data model; on login it only flips the flag, and favourites
     * are fetched the next time showRecentSearches runs. Example: cached true, stream emits logged
     * out, so the flag becomes false and each model is cleared; a second logged-out emission then
     * does nothing.
     */
    public static void updateLoginState(RecentlyViewedInteractorImpl recentlyViewedInteractorImpl, LoginState loginState) {
        if (recentlyViewedInteractorImpl.isLoggedIn != loginState.isLoggedIn()) {
            recentlyViewedInteractorImpl.isLoggedIn = loginState.isLoggedIn();
            if (!recentlyViewedInteractorImpl.isLoggedIn) {
                for (RecentlyViewedProductDataModel dataModel : recentlyViewedInteractorImpl.productDataModels) {
                    dataModel.clearFavorite();
                }
            }
        }
    }

    /**
     * Reached from the login prompt listener set up in onAddToList. It sets the flag at once
     * without waiting for the login stream, then opens the add-to-list sheet if a router is
     * attached, or parks the product for setRouter.
     */
    public void addProductAfterLogin(WFProduct product, String emailAddress) {
        this.isLoggedIn = true;
        RecentlyViewedRouter recentlyViewedRouter = this.router;
        if (null != recentlyViewedRouter) {
            this.addToListBottomSheetInteractor.onProductSelected(product, recentlyViewedRouter, "");
        } else {
            this.productToAdd = product;
        }
    }

    /**
     * Attaching a router delivers a product parked by addProductAfterLogin through the router's
     * onProduct and clears it so it is delivered once; passing null only detaches.
     */
    @Override
    public void setRouter(RecentlyViewedRouter viperRouter) {
        this.router = (RecentlyViewedRouter) viperRouter;
        RecentlyViewedRouter recentlyViewedRouter = this.router;
        if (recentlyViewedRouter != null) {
            WFProduct productToAdd = this.productToAdd;
            if (productToAdd != null) {
                recentlyViewedRouter.onProduct(productToAdd);
                this.productToAdd = null;
            }
        }
    }

    /**
     * Caches the searches so later showRecentlyViewed calls replay them, wraps each string in a
     * view model and hands them to the presenter with the current response. It needs
     * recentlyViewedDataModel to be set, since its SKUs feed the favourites request; both callers,
     * showRecentlyViewed and the recent searches fetch it starts, run after it is stored.
     */
    @Override
    public void showRecentSearches(List<String> recentSearches) {
        this.recentSearchesDataModels = recentSearches;
        List<SearchTextItemViewModel> searchTextItemViewModels = new ArrayList<>();
        for (String search : recentSearches) {
            searchTextItemViewModels.add(new SearchTextItemViewModel(search));
        }
        this.presenter.showRecentSearches(this.recentlyViewedDataModel, searchTextItemViewModels);
        // Logged-out users get no favourites request, so their data models keep the marks cleared
        // on logout.
        if (isLoggedIn) {
            this.repository.fetchFavourites(recentlyViewedDataModel.getProductSkus());
        }
    }

    /**
     * Only records a tap event keyed by the given SKU, and unlike the other handlers does not need
     * a router.
     */
    @Override
    public void onDetailsRequested(String source) {
        Map<String, String> data = new HashMap<>(1);
        data.put("sku", source);
        this.tracker.trackEvent("ProductPreviewReviews", TrackingAction.TAP, data);
    }

    @Override
    public void onCardClicked(RecentlyViewedProductDataModel dataModel) {

    }

    /**
     * With no router attached the tap is dropped.
     */
    @Override
    public void openProductMenu(RecentlyViewedProductDataModel dataModel, String sourceSku, View clickedImage) {
        if (this.router != null) {
            this.router.openProductMenu(dataModel, sourceSku, clickedImage);
        }
    }

    /**
     * Stores the response and rebuilds productDataModels from scratch, so a replay from loadData
     * replaces rather than appends. Each product gets a data model built from the injected helpers
     * and the two store eligibility flags read from localeManager.
     */
    @Override
    public void showRecentlyViewed(ProductListViewModel dataModel) {
        this.recentlyViewedDataModel = dataModel;
        productDataModels.clear();

        for (WFProduct product : dataModel.getProducts()) {
            boolean t4oIsEligible = localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK);
            boolean mapIsEligible = localeManager.isComOrJoss();
            RecentlyViewedProductDataModel itemDataModel = new RecentlyViewedProductDataModel(product,
                    featureTogglesHelper,
                    xrHelper,
                    resources,
                    priceFormatter,
                    false,
                    0L,
                    t4oIsEligible,
                    mapIsEligible,
                    customerProvider,
                    null,
                    0L,
                    buildConfigProvider,
                    deviceInfoUtil);
            productDataModels.add(itemDataModel);
        }
        // Products go to the presenter before searches, because the presenter clears the view here
        // and the search section is appended afterwards.
        presenter.showRecentlyViewedProducts(dataModel, this.productDataModels);
        // A null cache (first load) or an empty one triggers a fetch; otherwise the cached list is
        // replayed, which also requests favourites again when logged in. So a user with no recent
        // searches causes a fetch every time this runs.
        if (null == recentSearchesDataModels || recentSearchesDataModels.isEmpty()) {
            repository.fetchRecentSearches();
        } else {
            showRecentSearches(this.recentSearchesDataModels);
        }
    }

    /**
     * Called from the presenter's constructor; it must happen before any fetch result arrives,
     * because the show methods call the presenter without a null check.
     */
    @Override
    public void setPresenter(RecentlyViewedPresenter viperPresenter) {
        presenter = (RecentlyViewedPresenter) viperPresenter;
    }

    /**
     * Disposing the repository's container means any request it starts afterwards is disposed at
     * once, so the repository does not load again after this; the local container is only cleared
     * and stays usable.
     */
    @Override
    public void destroy() {
        repository.dispose();
        compositeDisposable.clear();
    }

    /**
     * The first call fetches; once a response is cached, each attach re-renders from memory
     * without a network call. A failed or empty fetch leaves the cache null, so the next attach
     * tries again.
     */
    @Override
    public void loadData() {
        if (recentlyViewedDataModel == null) {
            repository.fetchRecentlyViewed();
        } else {
            showRecentlyViewed(recentlyViewedDataModel);
        }
    }

    /**
     * Drops only the router; data models and caches stay for the next attach.
     */
    @Override
    public void onViewDestroyed() {
        router = null;
    }

    /**
     * Updates the data models in place without calling the presenter.
     */
    @Override
    public void showFavorites(List<FavoritesItemInterface> favorites) {
        for (RecentlyViewedProductDataModel dataModel : productDataModels) {
            dataModel.markFavoriteFromList(favorites);
        }
    }

    /**
     * Tracks the tap with the model's event or source SKU and opens the product, only while a
     * router is attached.
     */
    @Override
    public void openProductWithImage(RecentlyViewedProductDataModel model, WFSimpleDraweeView imageView) {
        if (router != null) {
            Map<String, String> properties = new HashMap<>(1);
            properties.put("sku", model.getEventOrSourceSKU());
            tracker.trackEvent("RecentlyViewedProduct", TrackingAction.TAP, properties);
            router.openProductWithImage(model, imageView);
        }
    }

    /**
     * Both paths need a router. Logged out: shows a login prompt whose listener resumes through
     * addProductAfterLogin, and returns before any tracking. Logged in: records a tap with the
     * product's SKU, then opens the add-to-list sheet with an empty string as the last argument.
     */
    @Override
    public void onAddToList(final WFProduct product) {
        if (router != null) {
            if (!isLoggedIn) {
                router.showLoginPrompt(new EmailChangeListener() {
                    @Override
                    public void onEmailChanged(String emailAddress) {
                        RecentlyViewedInteractorImpl.this.addProductAfterLogin(product, emailAddress);
                    }
                });
                return;
            }

            Map<String, String> properties = new HashMap<>();
            properties.put("sku", product.sku);
            tracker.trackEvent("RecentlyViewedRecentSearch", TrackingAction.TAP, properties);
            addToListBottomSheetInteractor.onProductSelected(product, router, "");
        }
    }

    /**
     * Tracks the tap with the raw SKU and opens the product detail screen, only while a router is
     * attached.
     */
    @Override
    public void onProductClicked(String skuRaw) {
        if (router != null) {
            Map<String, String> properties = new HashMap<>(1);
            properties.put("sku", skuRaw);
            tracker.trackEvent("RecentlyViewedRecentSearch", TrackingAction.TAP, properties);
            router.openProductDetail(skuRaw);
        }
    }

    /**
     * Called by the favorite add and remove consumers. Every data model whose SKU equals the given
     * one is updated, so duplicate products all change and an unknown SKU changes nothing.
     */
    public final void updateProductSaveState(String sku, boolean isSaved) {
        for (RecentlyViewedProductDataModel dataModel : productDataModels) {
            if (dataModel.getSku().equals(sku)) {
                dataModel.updateFavoriteStatus(sku, isSaved);
            }
        }
    }
}
