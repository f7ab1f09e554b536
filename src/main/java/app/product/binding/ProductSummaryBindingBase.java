/*
 * Holds direct references to the views of a product summary layout, built from text, image and
 * button components, together with the product model currently bound. A subclass passes each view
 * to the constructor once and implements setViewModel to attach a model to them.
 */
package app.product.binding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.product.header.ProductOverviewDomainModel;

public abstract class ProductSummaryBindingBase extends ViewDataBinding {
    public final Barrier barrier;
    public final ButtonComponent button;
    public final TextComponent freeWithReview;
    public final TextComponent priceText;
    public final ImageComponent productImage;
    public final TextComponent productListPrice;
    public final TextComponent productNameText;
    public ProductOverviewDomainModel mViewModel;
    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable slots. This layout has
     * no rating views and no list price prefix or wrapper layouts.
     */
    public ProductSummaryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     Barrier barrier, ButtonComponent button, TextComponent freeWithReview,
                                     TextComponent priceText, ImageComponent productImage, TextComponent productListPrice,
                                     TextComponent productNameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.button = button;
        this.freeWithReview = freeWithReview;
        this.priceText = priceText;
        this.productImage = productImage;
        this.productListPrice = productListPrice;
        this.productNameText = productNameText;
    }
    public abstract void setViewModel(ProductOverviewDomainModel viewModel);
}
