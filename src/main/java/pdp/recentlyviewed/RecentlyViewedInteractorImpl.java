/*
 * Sits between presenter, router and repository: it asks the repository to load or clear data,
 * passes loaded products to the presenter, and turns product taps into router navigation. Router
 * calls are skipped once the router is null, which happens after onViewDestroyed, while presenter
 * calls assume setPresenter has already run.
 */
package pdp.recentlyviewed;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.cart.model.ProductData2;
import app.cart.model.RecommendationType;

import java.util.List;

/**
 * Viper interactor implementation for the recently viewed data.
 */
public class RecentlyViewedInteractorImpl implements RecentlyViewedInteractor {

    private RecentlyViewedPresenter presenter;
    private RecentlyViewedRouter router;
    private final RecentlyViewedRepository repository;

    public RecentlyViewedInteractorImpl(RecentlyViewedRepository repository) {
        this.repository = repository;
        // Binding here makes this instance the repository's callback target, so loadData results
        // come back through onProductsLoaded.
        repository.bindView(this);
    }

    @Override
    public void setPresenter(RecentlyViewedPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void setRouter(RecentlyViewedRouter router) {
        this.router = router;
    }

    @Override
    public void onPopupAction(ProductData2 product, String tag) {
        if (router != null) {
            router.handleProductAction(product, tag);
        }
    }

    @Override
    public void onPopupLinkClicked(String linkUrl) {
        if (router != null) {
            router.openProductPreview(linkUrl);
        }
    }

    @Override
    public void onLinkClicked(String linkText, String linkUrl) {
        // do nothing... this is only for overrides of ProductRecommendationInteractions
    }

    @Override
    public void onImageClicked(ProductData2 product, WFSimpleDraweeView productImage, RecommendationType recommendationCase) {
        if (router != null) {
            router.openProductPage(product.getSku());
        }
        // Tracking runs even without a router; the presenter must already be set, which the
        // presenter's constructor does.
        presenter.onProductAttachTapped(product.getAnchorSku(), product.getSku(), product.getIndex(), recommendationCase);
    }

    @Override
    public void onOptionSelected(String productId, String optionDisplay, RecommendationType recommendationCase,
                                 Integer optionIndex, boolean value) {
        // do nothing... this is only for overrides of ProductRecommendationInteractions
    }

    @Override
    public void onImageClick(ProductData2 product, WFSimpleDraweeView draweeView) {
        // do nothing... this is only for overrides of ProductRecommendationInteractions
    }

    /**
     * Unlike onImageClicked, a long press opens the product page without reporting a tap to the
     * presenter.
     */
    @Override
    public void onImageLongPressed(ProductData2 product, WFSimpleDraweeView productImage) {
        if (router != null) {
            router.openProductPage(product.getSku());
        }
    }

    @Override
    public boolean isImageTapEnabled() {
        return false;
    }

    @Override
    public void onBackNavigation() {
        // Nothing to do...
    }

    @Override
    public void onInfoClicked() {
        // do nothing...
    }

    @Override
    public void clearData() {
        repository.clear();
    }

    @Override
    public void loadData() {
        repository.loadRecentlyViewed();
    }

    @Override
    public void onViewDestroyed() {
        // Dropping the router means taps arriving after the view is gone do not navigate;
        // presenter and repository are kept.
        router = null;
    }

    @Override
    public void onProductsLoaded(List<ProductData2> products) {
        // Called by the repository, either at once from the cached carousel or after the request
        // completes on its observe scheduler.
        presenter.showProducts(products);
    }
}
