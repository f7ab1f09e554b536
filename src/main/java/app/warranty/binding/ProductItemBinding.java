/*
 * Declares the binding type for a product item view. It has a ConstraintLayout named addedToCart,
 * an image, text components for manufacturer and name, and the ItemHeaderComponent view model that
 * feeds them. ProductItemBindingImpl assigns these fields and does the binding.
 */
package app.warranty.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.relateditems.cards.ItemHeaderComponent;

public abstract class ProductItemBinding extends ViewDataBinding {

    public final ConstraintLayout addedToCart;
    public final ImageComponent productImage;
    public final TextComponent productManufacturer;
    public final TextComponent productName;

    /**
     * Assigned by setVariable in the implementation and read again on each executeBindings pass;
     * it may be null.
     */
    public ItemHeaderComponent mViewModel;

    public ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout addedToCart, ImageComponent productImage, TextComponent productManufacturer,
      TextComponent productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addedToCart = addedToCart;
        this.productImage = productImage;
        this.productManufacturer = productManufacturer;
        this.productName = productName;
    }
}
