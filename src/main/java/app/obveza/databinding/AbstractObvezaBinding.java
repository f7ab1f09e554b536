/*
 * Holds the views of a product card layout in final public fields, so code using the binding can
 * reach them directly. A concrete subclass finds the views in the inflated layout and passes them
 * in through the constructor, which forwards the binding component, root view and observed-field
 * count to ViewDataBinding.
 */
package app.obveza.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class AbstractObvezaBinding extends ViewDataBinding {

    public final TextComponent obvezaPriceCad;

    public final CardView obvezaProductCard;

    public final ImageComponent obvezaProductImage;

    public final PriceComponent obvezaProductPrice;

    public final TextComponent obvezaProductTitle;

    public AbstractObvezaBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextComponent obvezaPriceCad
    , CardView obvezaProductCard
    , ImageComponent obvezaProductImage
    , PriceComponent obvezaProductPrice
    , TextComponent obvezaProductTitle
    ) {
        super( _bindingComponent, _root, _localFieldCount);
        // Each field is set exactly once, here, and is never reassigned.
        this.obvezaPriceCad = obvezaPriceCad;this.obvezaProductCard = obvezaProductCard;this.obvezaProductImage = obvezaProductImage;this.obvezaProductPrice = obvezaProductPrice;this.obvezaProductTitle = obvezaProductTitle;
    }

}
