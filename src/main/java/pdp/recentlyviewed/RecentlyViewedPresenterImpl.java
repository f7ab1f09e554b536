/*
 * Drives the recently viewed screen: on attach it triggers a load when the view is empty, and when
 * products arrive it wraps each in a recommendation brick and adds them to the view. Taps and back
 * presses go to the tracker, with close events chosen by the tracking name from the initial state.
 * The view is held only between attachView and detachView, and products that arrive while it is
 * null are dropped.
 */
package pdp.recentlyviewed;

import android.content.res.Resources;

import app.cart.model.ProductData2;
import app.databinding26.padding.BrickPaddingFactory;
import app.pdp.carousel.ProductRecommendationBrick;
import app.price.component.PriceModelMapper;
import app.price.component.PriceViewFactory;
import app.resources6.StoreConfig;
import app.cart.model.RecommendationType;
import app.text.HtmlTextFormatter;
import pdp.recentlyviewed.brick.RecentlyViewedBrick;
import pdp.recentlyviewed.state.InitialState;

import java.util.LinkedList;
import java.util.List;

/**
 * Viper presenter implementation for the recently viewed data.
 */
public class RecentlyViewedPresenterImpl implements RecentlyViewedPresenter {

    private final StoreConfig storeFeatureProvider;
    private final PriceModelMapper pricingDataModelProvider;
    private final PriceViewFactory pricingViewModelProvider;
    private RecentlyViewedView view;
    private final RecentlyViewedInteractor interactor;
    private final RecentlyViewedTracker tracker;
    private String trackingEventName;
    private final Resources resources;
    private final BrickPaddingFactory brickPaddingFactory;
    private final HtmlTextFormatter stringUtil;

    public RecentlyViewedPresenterImpl(RecentlyViewedInteractor interactor,
                                       RecentlyViewedTracker tracker,
                                       InitialState initialState,
                                       Resources resources,
                                       BrickPaddingFactory brickPaddingFactory,
                                       HtmlTextFormatter stringUtil,
                                       StoreConfig storeFeatureProvider,
                                       PriceModelMapper pricingDataModelProvider,
                                       PriceViewFactory pricingViewModelProvider) {

        this.interactor = interactor;
        // Registering here gives the interactor its presenter before any callback, such as
        // onProductsLoaded or onImageClicked, can reach it.
        this.interactor.setPresenter(this);
        this.tracker = tracker;
        this.trackingEventName = initialState.trackingEventName;
        this.resources = resources;
        this.brickPaddingFactory = brickPaddingFactory;
        this.stringUtil = stringUtil;
        this.storeFeatureProvider = storeFeatureProvider;
        this.pricingDataModelProvider = pricingDataModelProvider;
        this.pricingViewModelProvider = pricingViewModelProvider;
    }

    @Override
    public void attachView(RecentlyViewedView view, RecentlyViewedRouter vrouter) {
        this.view = view;
        // The router goes to the interactor rather than being kept here, since navigation is
        // triggered from interactor callbacks.
        interactor.setRouter(vrouter);
        // A view that already shows items is not reloaded; only a non-empty view that is
        // navigating back notifies the interactor.
        if (view.isEmpty()) {
            interactor.loadData();
        }
        else if (view.isNavigatingBack()) {
            interactor.onBackNavigation();
        }
    }

    @Override
    public void onProductAttachTapped(String productId, String attachSku, Integer index, RecommendationType recommendationCase) {
        tracker.trackAttachTap(productId, attachSku, index, recommendationCase);
    }

    @Override
    public void detachView() {
        view = null;
        interactor.onViewDestroyed();
    }

    @Override
    public void destroy() {
        // Clearing data disposes the repository's pending requests, so a load still in flight does
        // not deliver its products.
        interactor.clearData();
    }

    @Override
    public void handleBackPress() {
        // Only these two tracking names send a close event; any other name, including the default
        // one, sends nothing.
        if ("PDPCAVProduct".equals(trackingEventName)) {
            tracker.trackSeeAllCavClose();
        } else if ("RELATED_ITEMS_VIEW_DETAILS".equals(trackingEventName)) {
            tracker.trackSeeAllYmanClose();
        }
    }

    @Override
    public void showProducts(List<ProductData2> products) {
        if (view != null) {
            List<RecentlyViewedBrick> items = new LinkedList<>();
            for (ProductData2 product : products) {
                // The interactor handles the brick's taps and trackingEventName tags its tracking;
                // bricks are added in the products' list order.
                ProductRecommendationBrick brick = new ProductRecommendationBrick(
                        product,
                        interactor,
                        tracker,
                        trackingEventName,
                        true,
                        resources,
                        stringUtil,
                        storeFeatureProvider,
                        pricingDataModelProvider,
                        pricingViewModelProvider);
                items.add(new RecentlyViewedBrick(brick, brickPaddingFactory));
            }
            view.addBricks(items);
        }
    }
}
