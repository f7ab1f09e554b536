/*
 * Declares the view contract for the product detail screen. Callers push state into the screen
 * through these methods: loading, errors, messages, dialogs, keyboard and scrolling, plus the
 * rendering of price, delivery, options, warranty, reviews and images. It extends ViperRouter,
 * ZipCodeDialogView and ProductCallback, so an implementer must also satisfy their methods. Every
 * method here returns void, so anything flowing back to the caller goes through the listeners and
 * callbacks passed in as arguments.
 */
package app.pdp;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.models.responses.WFProduct;
import com.eldaza.models.responses.WFProductOption;

import addtocart.ZipCodeDialogView;
import app.swatches.callbacks.ProductCallback;
import app.cart.model.AddToCartDataModel;
import app.cart.model.PdpProductModel;
import app.cart.model.ProductCarousel;
import app.cart.model.ProductImageCard;
import app.cart.model.ProductOptionDataModel;
import app.cart.model.RecommendationType;
import app.cart.model.VideoDataModel;
import app.login.email.EmailChangeListener;
import app.login.session.LoginPathType;
import app.mvp.ViperRouter;
import app.pdp.selection.PdpProductState;
import app.product2.RelatedItemsListener;
import app.productoverview.documents.ProductHeaderDataModel;
import app.pdp.camera.Callback;
import app.registry.product.RegistryModel;

import java.util.List;

import dagger.Lazy;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface PdpView2 extends ViperRouter, ZipCodeDialogView, ProductCallback {
    void closeSheet();

    void dismissDialog();

    void goBack();

    void hideKeyboard();

    void hideLoading();

    void refresh();

    void scrollToTop();

    /**
     * The boolean parameter is unnamed in this contract, so callers and implementations must agree
     * on what true means.
     */
    void setItemSelected(PdpProductModel pdpProductModel, boolean z);

    void setPageIndex(int i);

    void showAvailability(PdpProductModel pdpProductModel, RelatedItemsListener relatedItemsListener);

    void showBadge(ProductHeaderDataModel productHeaderDataModel);

    /**
     * Takes a Lazy rather than the model itself, so the implementation decides whether and when
     * the AddToCartDataModel is computed.
     */
    void showCartBadge(Lazy<AddToCartDataModel> lazy);

    void showCartItem(PdpProductModel pdpProductModel);

    /**
     * The long, int and boolean arguments are identified only by position; any change to their
     * order or meaning must be made in callers and implementations together.
     */
    void showDeliveryDate(PdpProductModel pdpProductModel, RegistryModel registryModel, long j, int i, boolean z);

    void showDeliveryOption(PdpProductModel pdpProductModel, RegistryModel registryModel, boolean z);

    /**
     * Two separate callbacks are handed over, a Kotlin Function0 for the action and a Callback;
     * the implementation chooses which to invoke.
     */
    void showDialogWithAction(String str, Function0<Unit> actionCallback, Callback callback);

    void showEmptyState();

    void showError(String str);

    void showFee(PdpProductModel pdpProductModel, ProductHeaderDataModel productHeaderDataModel);

    void showFeatured(PdpProductModel pdpProductModel);

    /**
     * The two String parameters are told apart only by position, so swapping them at a call site
     * still compiles.
     */
    void showHeaderText(String str, String str2);

    void showLayout(VideoDataModel videoDataModel);

    void showLink(ProductCarousel productCarousel, String str, String str2);

    void showLoading();

    void showMessage(String str);

    void showNotice(String str);

    void showOffer(ProductOptionDataModel productOptionDataModel, WFProduct wFProduct);

    void showOptionsDialog(PdpProductModel pdpProductModel, ProductHeaderDataModel productHeaderDataModel);

    void showPrice(PdpProductModel pdpProductModel, ProductHeaderDataModel productHeaderDataModel);

    void showProductChoice(WFProduct wFProduct, RecommendationType recommendationType, String str, int i, List<String> list);

    void showProductDetails(String str, WFProduct wFProduct);

    /**
     * showThumbnail takes the same String, BasicProductInfo and WFSimpleDraweeView in a different
     * order, plus an int, so copying arguments between the two calls needs care.
     */
    void showProductImage(String str, AddToCartArgs.BasicProductInfo basicProductInfo, WFSimpleDraweeView wFSimpleDraweeView);

    void showProductOptions(String str, List<WFProductOption> list);

    void showProductSpecs(WFProduct wFProduct, RecommendationType recommendationType);

    void showRatings(EmailChangeListener emailChangeListener, LoginPathType loginPathType);

    void showReviewItems(List<ProductImageCard> list, int i);

    void showSection(VideoDataModel videoDataModel);

    /**
     * Two String parameters follow each other here, and they are matched only by position.
     */
    void showSelectedOption(PdpProductModel pdpProductModel, ProductHeaderDataModel productHeaderDataModel, String str, String str2);

    void showStockStatus(PdpProductModel pdpProductModel, ProductHeaderDataModel productHeaderDataModel);

    void showSubtitle(String str);

    void showSummary(ProductOptionDataModel productOptionDataModel);

    void showText(String str);

    void showThumbnail(String str, WFSimpleDraweeView wFSimpleDraweeView, int i, AddToCartArgs.BasicProductInfo basicProductInfo);

    void showTitle(String str);

    void showVariant(PdpProductModel pdpProductModel);

    void showWarning(String str);

    void showWarranty(PdpProductModel pdpProductModel, PdpProductState pdpProductState);

    void updateView();
}
