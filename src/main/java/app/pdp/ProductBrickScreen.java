/*
 * Declares the presenter contract for the product page, typed through ViperPresenter against
 * PdpView and PdpView2; ProductDetailView names this type as its presenter. Most methods push one
 * slice of page state into a brick, such as the product model, the SKU quantity tracker or the
 * add-to-cart model. Others drive page-wide actions such as loading, scrolling, focus, keyboard
 * and dialogs. Several methods have the same signatures on ProductDetailView, among them
 * getProduct, handleActivityResult, showRegistryItem, showErrorMessage and dismissDialogs.
 */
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

public interface ProductBrickScreen extends ViperPresenter<PdpView, PdpView2> {
    void showCartAddResult(AddToCartDataModel addToCartDataModel);

    void showCouponInfo(ProductOptionDataModel productOptionDataModel);

    /**
     * Visibility and enabled state travel as separate flags, so a brick can be shown while
     * disabled.
     */
    void showDetailBrick(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isVisible, boolean isEnabled);

    void showEmptyState();

    void reloadPage();

    /**
     * Pairs the detail inputs with the add-to-cart model, whereas showDetailBrick takes visibility
     * and enabled flags instead.
     */
    void showBrickWithDetail(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, AddToCartDataModel addToCartDataModel);

    void showRegistryItem(WFProduct product, String sku, List<String> optionIds, int quantity, String source);

    /**
     * The rating is a float, so a fractional average such as 4.5 reaches the brick unrounded; the
     * three flags are passed through independently.
     */
    void showPriceBreakdown(PdpProductModel pdpProductModel, float rating, boolean showCount, boolean showLink, boolean isClickable);

    void showAlert(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isEnabled);

    void showShippingOption(ProductCarousel productCarousel, AddToCartDataModel addToCartDataModel, PdpComposite pdpComposite, String title);

    /**
     * showPromo, showDialog and showCount address carousels by int position;
     * showShippingOption takes none.
     */
    void showPromo(int position, ProductCarousel productCarousel, HeaderTextDataModel headerTextDataModel);

    void dismissDialogs();

    void showVideo(PdpProductModel pdpProductModel);

    void showSaveStatus(PdpProductModel pdpProductModel);

    void showSubtitle(PdpProductModel pdpProductModel);

    void showVariant(PdpProductModel pdpProductModel);

    void showRatingSummary(PdpProductModel pdpProductModel);

    /**
     * Changes only the enabled state; showCollapse below replaces the model and the state
     * together.
     */
    void setLoading(boolean enabled);

    void finishScreen();

    void showBrickBadge(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker, boolean isEnabled);

    void showRecommendation(PdpProductState pdpProductState);

    void showBottomSheet();

    void showBanner(QuantitySelector quantitySelector);

    /**
     * The first model and comparedProduct share one SKU quantity tracker.
     */
    void showComparison(PdpProductModel pdpProductModel, PdpProductModel comparedProduct, SkuQuantityTracker skuQuantityTracker);

    void showRegistryItemsChangesSavedSnackbar();

    /**
     * Takes the same carousel, add-to-cart, composite and title arguments as showShippingOption,
     * plus the carousel position in front.
     */
    void showDialog(int position, ProductCarousel productCarousel, AddToCartDataModel addToCartDataModel, PdpComposite pdpComposite, String title);

    void showHeader();

    /**
     * Anchors can be added by position or by name.
     */
    void addAnchorBrick(int position);

    void addAnchorBrick(String anchor);

    void scrollToTop();

    void clear();

    void showAvailability(PdpProductModel pdpProductModel);

    void showTooltip(PdpProductModel pdpProductModel);

    void showStockStatus(PdpProductModel pdpProductModel);

    void handleFocus();

    void hideActivityIndicator();

    void hideKeyboard();

    void hideNotifyMeButton();

    void showAnchorStatus(MediaContentBlockDataModel mediaContentBlockDataModel);

    void showLinkStatus(MediaContentBlockDataModel mediaContentBlockDataModel);

    void showCount(int position, ProductCarousel productCarousel, int count);

    void showWarning(PdpProductModel pdpProductModel);

    void showSticky(PdpProductModel pdpProductModel);

    void showBreadcrumb(PdpProductModel pdpProductModel, AddToCartDataModel addToCartDataModel, SkuQuantityTracker skuQuantityTracker);

    void showCarousel(PdpProductModel pdpProductModel, SkuQuantityTracker skuQuantityTracker);

    void showInlineError(PdpProductModel pdpProductModel);

    void notifyUserOfUnselectedOption(String option);

    /**
     * ProductDetailView declares the same onInvalidProduct and onNetworkIssue callbacks, so both
     * sides name these failures alike.
     */
    void onInvalidProduct();

    void onNetworkIssue();

    void onScrollToProduct();

    /**
     * Takes the same three models in the same order as showBreadcrumb. The tracker comes last here
     * but second in showCarousel, so check the order when changing callers.
     */
    void showCarouselItem(PdpProductModel pdpProductModel, AddToCartDataModel addToCartDataModel, SkuQuantityTracker skuQuantityTracker);

    void showFooter();

    void hideDetailBrick();

    void showProductDetail(PdpProductModel pdpProductModel);

    void showCoupons(VisualOptionSkuListModel visualOptionSkuListModel, PdpProductModel pdpProductModel);

    void refreshRegistryBrick();

    void showErrorMessage(String message);

    void clearBrick();

    void setFocusOnSectionalBrick();

    void showActivityIndicator();

    void showToast(String message);

    void showBadgeStatus(PdpProductModel pdpProductModel);

    void bindAdapter(OptionCombinationModel optionCombinationModel);

    void hideSpinner();

    void showChip(PdpProductModel pdpProductModel);

    void showPromoCode(String sku, String name, long timestamp, String category, String source, String pageType);

    /**
     * Takes the request code, result code and Intent in the order Android passes them to an
     * activity result callback.
     */
    void handleActivityResult(int requestCode, int resultCode, Intent data);

    /**
     * Returns the product model currently held; ProductDetailView declares a getter with the same
     * signature.
     */
    PdpProductModel getProduct();

    void showOverlay();

    void clearFocus();

    void showTitle(String anchor);

    void showCollapse(AddToCartDataModel addToCartDataModel, boolean isEnabled);
}
