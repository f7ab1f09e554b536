/*
 * Declares the base for a large product-card binding. It holds final references to six component
 * views: AR button, favourites button, image, price, sale banner and name. It also holds a public
 * field for the card's view model. The constructor only stores the views it is given and passes
 * localFieldCount on to ViewDataBinding, which uses it to size the observable slots.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.large.ProductCardLargeComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardLargeBinding extends ViewDataBinding {
    public final CircleImageButtonComponent arButton;
    public final FavoritesButtonComponent favoritesButton;
    public final ImageComponent largeProductCardImage;
    public final PriceComponent largeProductCardPrice;
    public final TextComponent saleBanner;
    public final TextComponent tvProductCardName;
    /**
     * The field is not final and this class never assigns it.
     */
    public ProductCardLargeComponent.ProductCardLargeViewModel mViewModel;
    public ProductCardLargeBinding(Object bindingComponent, View root, int localFieldCount, CircleImageButtonComponent arButton, FavoritesButtonComponent favoritesButton, ImageComponent largeProductCardImage, PriceComponent largeProductCardPrice, TextComponent saleBanner, TextComponent tvProductCardName) {
        super(bindingComponent, root, localFieldCount);
        this.arButton = arButton;
        this.favoritesButton = favoritesButton;
        this.largeProductCardImage = largeProductCardImage;
        this.largeProductCardPrice = largeProductCardPrice;
        this.saleBanner = saleBanner;
        this.tvProductCardName = tvProductCardName;
    }
}
