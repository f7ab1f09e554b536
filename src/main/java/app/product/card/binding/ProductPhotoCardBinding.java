/*
 * Holds references to the nine views of a product photo card and two bindable variables: a
 * ProductCardItem and a ViewModelBrick wrapper for the review stars. It is abstract: a subclass
 * passes the views in through the constructor and fills them from those variables.
 */
package app.product.card.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.recommendations.similar.item.ProductCardItem;
import app.ui.ids3.BrickFactory.ViewModelBrick;

import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.TintableImageButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import org.apmem.tools.layouts.FlowLayout;

public abstract class ProductPhotoCardBinding extends ViewDataBinding {

    @NonNull
    public final TintableImageButton heartIcon;
    @NonNull
    public final WFTextView manufacturer;
    @NonNull
    public final CardView photoDetailCard;
    @NonNull
    public final FlowLayout pricing;
    @NonNull
    public final WFSimpleDraweeView productImage;
    @NonNull
    public final WFTextView productName;
    @NonNull
    public final WFTextView productPrice;
    @NonNull
    public final ReviewStarsComponent productRatingBar;
    @NonNull
    public final WFTextView salePrice;

    /**
     * Public and non-final, both start null and hold whatever card item and stars wrapper were
     * last assigned.
     */
    public ProductCardItem mViewModel;
    public ViewModelBrick mReviewStarsViewModelWrapper;

    /**
     * Views are stored exactly as passed. The local field count goes to ViewDataBinding to size a
     * subclass's observable slots.
     */
    public ProductPhotoCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageButton heartIcon, WFTextView manufacturer, CardView photoDetailCard, FlowLayout pricing, WFSimpleDraweeView productImage, WFTextView productName, WFTextView productPrice, ReviewStarsComponent productRatingBar, WFTextView salePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartIcon = heartIcon;
        this.manufacturer = manufacturer;
        this.photoDetailCard = photoDetailCard;
        this.pricing = pricing;
        this.productImage = productImage;
        this.productName = productName;
        this.productPrice = productPrice;
        this.productRatingBar = productRatingBar;
        this.salePrice = salePrice;
    }

}
