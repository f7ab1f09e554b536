/*
 * Abstract base for a data-bound product card layout. It exposes the badge text, image, card
 * container and price components, plus the ProductCardViewModel they display. The subclass passes
 * in the already-inflated views and fills them from the view model.
 */
package app.binding10;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

import app.brick.productcollection.ProductCardViewModel;

public abstract class ProductCardBinding extends ViewDataBinding {

    public final TextComponent fbtBadge;
    public final ImageComponent fbtImage;
    public final CardView fbtLayout;
    public final PriceComponent fbtPrice;

    /**
     * Read by the subclass during executeBindings. Assign it through setVariable so that the
     * observer registration and dirty bit are updated with it.
     */
    public ProductCardViewModel mViewModel;

    public ProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              TextComponent fbtBadge, ImageComponent fbtImage, CardView fbtLayout,
                              PriceComponent fbtPrice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fbtBadge = fbtBadge;
        this.fbtImage = fbtImage;
        this.fbtLayout = fbtLayout;
        this.fbtPrice = fbtPrice;
    }
}
