/*
 * Exposes a ProductImageCard's fields to a photo view, while subclasses supply the image download
 * listener and the click listener.
 */
package app.product.options;

import android.view.View;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;

import app.databinding26.base.BaseViewModel;
import app.cart.model.ProductImageCard;

public abstract class BasePhotoItem extends BaseViewModel<ProductImageCard> {

    public BasePhotoItem(ProductImageCard productImageCard) {
        super(productImageCard);
    }

    /**
     * Returns the card's image background color value.
     */
    public int getPhotoType() {
        return getDataModel().getImageBackgroundColor();
    }

    public String getPhotoUrl() {
        return getDataModel().getImageUrl();
    }

    public String getPhotoDescription() {
        // A null ire id gives an empty description instead of the text null.
        return getDataModel().getIreId() != null ? getDataModel().getIreId().toString() : "";
    }

    public String getPhotoId() {
        // Same value as getCustomerInfoText: the card's image title.
        return getDataModel().getImageTitle();
    }

    /** The customer's line over a customer photo: the card's title (none: the label is hidden). */
    public String getCustomerInfoText() {
        return getDataModel().getImageTitle();
    }

    public int getPhotoIndex() {
        // Returns the card's customer info visibility value, not a position.
        return getDataModel().getCustomerInfoVisibility();
    }

    public int getPhotoHeight() {
        // Fixed height; CouplePhotoItem overrides it so the first card gets zero.
        return 300;
    }

    public abstract WFSimpleDraweeView.SimpleDraweeViewDownloadListener getDraweeListener();

    public abstract View.OnClickListener getClickListener();
}
