/*
 * View model for a product page summary: rating, brand title, product name, store and badge
 * visibility, and review-bar clicks. It is built either from a full PdpProductModel or from a SKU
 * plus BasicProductInfo; in the second case the data holder wraps null. The rating, title and name
 * getters read basicInfo whenever it is set and otherwise fall back to the holder's product model.
 * Review clicks go out through ProductSummaryInteractions, and the top-of-reviews click only after
 * setReviewBarClickable(true).
 */
package app.pdp.carousel;

import android.content.res.Resources;
import android.text.SpannableString;
import android.view.View;

import app.cart.model.PdpProductModel;
import app.text.HtmlTextFormatter;
import app.databinding26.base.BaseViewModel;
import app.pdp.AddToCartArgs.BasicProductInfo;
import app.pdp.selection.PdpProductDataHolder;
import app.resources6.StoreConfig;

public class ProductSummaryViewModel extends BaseViewModel<PdpProductDataHolder> {

    private Resources resources;
    private ProductSummaryInteractions interactions;
    private HtmlTextFormatter stringUtil;
    private String sku;
    private StoreConfig storeFeatureProvider;
    private boolean isReviewBarClickable;
    private BasicProductInfo basicInfo;

    public interface ProductSummaryInteractions {
        void onReviewsOpen(PdpProductModel data, String sourceTag);
        void onReviewBarClicked();
    }

    public ProductSummaryViewModel(
        PdpProductModel productDataModel,
        ProductSummaryInteractions interactions,
        Resources resources,
        HtmlTextFormatter stringUtil,
        StoreConfig storeFeatureProvider) {
        // The SKU is copied out here, and basicInfo stays null, so every basicInfo-or-model getter
        // reads the product model.
        super(new PdpProductDataHolder(productDataModel));
        sku = productDataModel.getSku();
        this.interactions = interactions;
        this.resources = resources;
        this.stringUtil = stringUtil;
        this.storeFeatureProvider = storeFeatureProvider;
        this.isReviewBarClickable = false;
    }

    public ProductSummaryViewModel(
        String sku,
        BasicProductInfo basicInformation,
        ProductSummaryInteractions interactions,
        Resources resources,
        HtmlTextFormatter stringUtil,
        StoreConfig storeFeatureProvider) {
        // The holder is created with no product model, so basicInfo is what the rating, title and
        // name getters read.
        super(new PdpProductDataHolder(null));
        this.sku = sku;
        this.basicInfo = basicInformation;
        this.interactions = interactions;
        this.resources = resources;
        this.stringUtil = stringUtil;
        this.storeFeatureProvider = storeFeatureProvider;
        this.isReviewBarClickable = false;
    }

    public final int getRatingCount() {
        return basicInfo != null ? basicInfo.getRatingCount() : getDataModel().getProductDataModel().getRatingCount();
    }

    public float getAverageRatingValue() {
        return basicInfo != null ? basicInfo.getAverageRatingValue() : getDataModel().getProductDataModel().getAverageRatingValue();
    }

    public int getRatingVisibility() {
        // Reads the average directly instead of calling getAverageRatingValue, using the same
        // basicInfo-first fallback.
        float averageRating = basicInfo != null ? basicInfo.getAverageRatingValue() : getDataModel().getProductDataModel().getAverageRatingValue();
        // Both parts must hold: 3 ratings with an average of 0 gives INVISIBLE, and so do 0
        // ratings with an average of 4.5. INVISIBLE keeps the view's space in the layout, unlike
        // GONE.
        boolean canShowRating = getRatingCount() > 0 && averageRating != 0F;
        return canShowRating ? View.VISIBLE : View.INVISIBLE;
    }

    public String getSku() {
        return sku;
    }

    public int getStoreVisibility() {
        return storeFeatureProvider.isStoreFeatureEnabled()
            ? View.VISIBLE
            : View.GONE;
    }

    public String getString(int resId) {
        return resources.getString(resId);
    }

    /**
     * Forwards every time, unlike notifyReviewTopClick, which also needs the clickable flag.
     */
    public void onReviewBarClick(View view) {
        interactions.onReviewBarClicked();
    }

    public void notifyReviewTopClick() {
        // Both constructors start the flag as false, so nothing is sent until
        // setReviewBarClickable(true). The null check skips a holder that carries no product
        // model, and "REVIEWTOPCLICK" is sent as the source tag.
        if (isReviewBarClickable && getDataModel().getProductDataModel() != null) {
            interactions.onReviewsOpen(getDataModel().getProductDataModel(), "REVIEWTOPCLICK");
        }
    }

    public void setReviewBarClickable(boolean isReviewBarClickable) {
        this.isReviewBarClickable = isReviewBarClickable;
    }

    public CharSequence getTitle() {
        String brandName = basicInfo != null ? basicInfo.getManufacturerName() : getDataModel().getProductDataModel().getManufacturerName();
        // A blank brand name is returned unchanged; only a non-blank name is wrapped in a
        // SpannableString.
        return stringUtil.isBlank(brandName)
            ? brandName
            : new SpannableString(brandName);
    }


    /**
     * The brand badge is the manufacturer's name (getTitle), shown where the store shows it.
     */
    public int getBadgeVisibility() {
        return storeFeatureProvider.shouldShowManufacturerName() ? View.VISIBLE : View.GONE;
    }

    public String getProductName() {
        return basicInfo != null ? basicInfo.getProductName() : getDataModel().getProductDataModel().getName();
    }
}
