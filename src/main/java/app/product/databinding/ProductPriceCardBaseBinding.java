/*
 * Abstract binding for a product card that shows list price, sale price, name and image inside a
 * card. A subclass resolves these five views and passes them in, and binds them from the
 * PhotoDrawerViewModel kept in mViewModel.
 */
package app.product.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.textview.WFTextView;

import app.jalremex.photodrawer.PhotoDrawerViewModel;

public abstract class ProductPriceCardBaseBinding extends ViewDataBinding {
    public final WFTextView listPrice;
    public final CardView photoDetailCard;
    public final WFSimpleDraweeView productImage;
    public final WFTextView productName;
    public final WFTextView salePrice;
    /**
     * The subclass assigns this in setVariable, where it also starts observing it.
     */
    public PhotoDrawerViewModel mViewModel;

    public ProductPriceCardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, WFTextView listPrice, CardView photoDetailCard, WFSimpleDraweeView productImage, WFTextView productName, WFTextView salePrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listPrice = listPrice;
        this.photoDetailCard = photoDetailCard;
        this.productImage = productImage;
        this.productName = productName;
        this.salePrice = salePrice;
    }
}
