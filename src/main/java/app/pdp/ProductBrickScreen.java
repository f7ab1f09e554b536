package app.pdp;

import android.content.Intent;

import app.cart.model.AddToCartDataModel;
import app.cart.model.MediaContentBlockDataModel;
import app.cart.model.PdpProductModel;
import app.cart.model.ProductCarousel;
import app.cart.model.ProductOptionDataModel;
import app.cart.model.QuantitySelector;
import app.cart.model.SkuQuantityTracker;
import app.mvp.ViperPresenter;
import app.pdp.selection.OptionCombinationModel;
import app.pdp.selection.PdpProductState;
import app.pdp.selection.VisualOptionSkuListModel;
import app.ui.model.HeaderTextDataModel;

import com.eldaza.models.responses.WFProduct;

import java.util.List;

/**
 * Presenter side of the product detail screen; ProductDetailView names this type as its presenter
 * in ViperView.
 */
public interface ProductBrickScreen extends ViperPresenter<PdpView, PdpView2> {
    void showAddToCart(AddToCartDataModel addToCartDataModel);

    void updateOptions(ProductOptionDataModel productOptionDataModel);

    void showQuantitySelector(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isVisible, boolean isEnabled);

    void showEmptyState();

    void scrollToReviews();

    void showAddToCartBrick(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, AddToCartDataModel addToCartDataModel);

    /**
     * Everything needed to add to cart arrives in one call: product, chosen sku, option ids,
     * quantity and a source label.
     */
    void launchAddToCart(WFProduct product, String sku, List<String> optionIds, int quantity, String source);

    /**
     * Three independent flags follow the rating; they are positional booleans, so argument order
     * matters.
     */
    void showReviewSummary(PdpProductModel pdpProductModel, float rating, boolean showCount, boolean showLink, boolean isClickable);

    void showKitProduct(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isEnabled);

    void showCarousel(ProductCarousel productCarousel, AddToCartDataModel addToCartDataModel, PdpComposite pdpComposite, String title);

    /**
     * showCarouselWithHeader, insertCarousel and updateCarousel address carousels by int position;
     * showCarousel takes none.
     */
    void showCarouselWithHeader(int position, ProductCarousel productCarousel, HeaderTextDataModel headerTextDataModel);

    void dismissDialogs();

    void showTitle(PdpProductModel pdpProductModel);

    void showPriceBrick(PdpProductModel pdpProductModel);

    void showShipping(PdpProductModel pdpProductModel);

    void showSpecifications(PdpProductModel pdpProductModel);

    void showHighlights(PdpProductModel pdpProductModel);

    /**
     * Changes only the enabled state; updateAddToCart below replaces the model and the state
     * together.
     */
    void setAddToCartEnabled(boolean enabled);

    void notifyDataChanged();

    void showSectional(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isEnabled);

    void updateState(PdpProductState pdpProductState);

    void showAddedToBrareFen();

    void showQuantity(QuantitySelector quantitySelector);

    void showProductComparison(PdpProductModel pdpProductModel, PdpProductModel comparedProduct, SkuQuantityTracker skuQuantityTracker);

    void showRemovedFromBrareFen();

    void insertCarousel(int position, ProductCarousel productCarousel, AddToCartDataModel addToCartDataModel, PdpComposite pdpComposite, String title);

    void showLoginPrompt();

    /**
     * Anchors can be added by position or by name; scrollToAnchor accepts only the name form.
     */
    void addAnchorBrick(int position);

    void addAnchorBrick(String anchor);

    void scrollToTop();

    void clear();

    void showAssembly(PdpProductModel pdpProductModel);

    void showSku(PdpProductModel pdpProductModel);

    void showReviews(PdpProductModel pdpProductModel);

    void handleFocus();

    void hideActivityIndicator();

    void hideKeyboard();

    void hideNotifyMeButton();

    void showMediaBlock(MediaContentBlockDataModel mediaContentBlockDataModel);

    void updateMediaBlock(MediaContentBlockDataModel mediaContentBlockDataModel);

    void updateCarousel(int position, ProductCarousel productCarousel, int count);

    void showWarranty(PdpProductModel pdpProductModel);

    void showRegistryBrick(PdpProductModel pdpProductModel);

    void showAddToCartOptions(PdpProductModel pdpProductModel, AddToCartDataModel addToCartDataModel, SkuQuantityTracker skuQuantityTracker);

    void showSkuQuantity(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker);

    void showCompatibleItems(PdpProductModel pdpProductModel);

    void notifyUserOfUnselectedOption(String option);

    /**
     * onInvalidProduct, onNetworkIssue, handleActivityResult, getProduct, dismissDialogs and
     * scrollToTop also exist on ProductDetailView with identical signatures.
     */
    void onInvalidProduct();

    void onNetworkIssue();

    void onScrollToProduct();

    void showStickyAddToCart(PdpProductModel pdpProductModel, AddToCartDataModel addToCartDataModel, SkuQuantityTracker skuQuantityTracker);

    void showErrorState();

    void openCart();

    void showDomainCount(PdpProductModel pdpProductModel);

    void showVisualOptions(VisualOptionSkuListModel visualOptionSkuListModel, PdpProductModel pdpProductModel);

    void refreshRegistryBrick();

    void showMessage(String message);

    void closeScreen();

    void setFocusOnSectionalBrick();

    void showActivityIndicator();

    void showToast(String message);

    void showAtAGlance(PdpProductModel pdpProductModel);

    void showOptionCombination(OptionCombinationModel optionCombinationModel);

    void refreshAddToCartButton();

    void showCommonInformation(PdpProductModel pdpProductModel);

    /**
     * The timestamp is a long; this interface does not fix its unit.
     */
    void logProductView(String sku, String name, long timestamp, String category, String source, String pageType);

    void handleActivityResult(int requestCode, int resultCode, Intent data);

    PdpProductModel getProduct();

    void showOutOfStock();

    void hideOutOfStock();

    void scrollToAnchor(String anchor);

    void updateAddToCart(AddToCartDataModel addToCartDataModel, boolean isEnabled);
}
