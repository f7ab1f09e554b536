/*
 * Holds the cart item's four views as public final fields, set once in the constructor. It also
 * holds the current ItemHeaderComponent, which CartItemBinding replaces in setVariable and reads
 * in executeBindings.
 */
package app.cart.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import app.relateditems.cards.ItemHeaderComponent;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CartItemBindingBase extends ViewDataBinding {
    public final RelativeLayout addedToCart;
    public final ImageComponent productImage;
    public final TextComponent productName;
    public final TextComponent productOption;
    public ItemHeaderComponent mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed slots to allocate.
     */
    public CartItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout addedToCart, ImageComponent productImage, TextComponent productName, TextComponent productOption) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedToCart = addedToCart;
        this.productImage = productImage;
        this.productName = productName;
        this.productOption = productOption;
    }

}
