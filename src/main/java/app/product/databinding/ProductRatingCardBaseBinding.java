/*
 * Abstract binding for a product card with a heart button, image, name, sale price and rating bar
 * inside a card view. A subclass maps these six views and passes them in, then binds them from the
 * PhotoDrawerViewModel held in mViewModel.
 */
package app.product.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.TintableImageButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.jalremex.photodrawer.PhotoDrawerViewModel;

public abstract class ProductRatingCardBaseBinding extends ViewDataBinding {
    public final TintableImageButton heartIcon;
    public final CardView photoDetailCard;
    public final WFSimpleDraweeView productImage;
    public final WFTextView productName;
    public final RatingBar productRatingBar;
    public final WFTextView salePrice;
    /**
     * Assigned by the subclass in setVariable, which also registers it for change callbacks and
     * marks it dirty; a plain field write does neither.
     */
    public PhotoDrawerViewModel mViewModel;

    public ProductRatingCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, TintableImageButton heartIcon, CardView photoDetailCard, WFSimpleDraweeView productImage, WFTextView productName, RatingBar productRatingBar, WFTextView salePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.heartIcon = heartIcon;
        this.photoDetailCard = photoDetailCard;
        this.productImage = productImage;
        this.productName = productName;
        this.productRatingBar = productRatingBar;
        this.salePrice = salePrice;
    }
}
