/*
 * Exposes four views of the product row, forwardIcon, guideline, productImage and statusText, as
 * public final fields set once from the mapped views. It also holds the CyroTroProductComponent
 * view model, which ProductItemBinding writes in setVariable and reads on each bind.
 * ProductItemBinding binds no model to the guideline.
 */
package app.gifts.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import registry.hub.ui.CyroTroProductComponent;

public abstract class ProductItemBindingBase extends ViewDataBinding {
    public final ImageComponent forwardIcon;
    public final Guideline guideline;
    public CyroTroProductComponent mViewModel;
    public final ImageComponent productImage;
    public final TextComponent statusText;

    public ProductItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageComponent forwardIcon, Guideline guideline, ImageComponent productImage, TextComponent statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.forwardIcon = forwardIcon;
        this.guideline = guideline;
        this.productImage = productImage;
        this.statusText = statusText;
    }
}
