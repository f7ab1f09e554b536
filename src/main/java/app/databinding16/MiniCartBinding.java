/*
 * Abstract data binding base for a mini-cart layout. It keeps six views in final fields: the
 * checkout button, item count, placeholder container, product image, product price and total
 * basket cost. It declares no view model field.
 */
package app.databinding16;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.viewbase.imageview.WFSimpleDraweeView;
import com.eldaza.eldaza.common.views.WFButton;
import com.eldaza.eldaza.common.views.textview.WFTextView;

public abstract class MiniCartBinding extends ViewDataBinding {

    public final WFButton checkoutButton;
    public final WFTextView numberOfItems;
    public final ConstraintLayout placeholderContainer;
    public final WFSimpleDraweeView productImage;
    public final WFTextView productPrice;
    public final WFTextView totalBasketCost;

    /**
     * Takes views already found in the inflated layout and passes the root and the local field
     * count on to ViewDataBinding.
     */
    public MiniCartBinding(Object bindingComponent, View root, int localFieldCount, WFButton checkoutButton, WFTextView numberOfItems, ConstraintLayout placeholderContainer, WFSimpleDraweeView productImage, WFTextView productPrice, WFTextView totalBasketCost) {
        super(bindingComponent, root, localFieldCount);
        this.checkoutButton = checkoutButton;
        this.numberOfItems = numberOfItems;
        this.placeholderContainer = placeholderContainer;
        this.productImage = productImage;
        this.productPrice = productPrice;
        this.totalBasketCost = totalBasketCost;
    }
}
