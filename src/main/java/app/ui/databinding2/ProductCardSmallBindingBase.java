/*
 * Abstract data binding for the small product card that holds final references to its eight views,
 * from the action and AR buttons to the review stars, sale banner and price. It also holds the
 * current product card view model. The constructor only stores each view as given and forwards
 * bindingComponent, view and variableCount to ViewDataBinding, so no values are bound here.
 */
package app.ui.databinding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.small.ProductCardSmallComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.button.ButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardSmallBindingBase extends ViewDataBinding {

    public final ButtonComponent actionButton;
    public final ActionTextComponent arActionButton;
    public final CircleImageButtonComponent arButton;
    public final FavoritesButtonComponent favoritesButton;
    public final ImageComponent productImage;
    public final ReviewStarsComponent reviewStars;
    public final TextComponent saleBanner;
    public final PriceComponent smallProductCardPrice;
    /**
     * Starts null and, being public and not final, can be reassigned by any holder of the binding,
     * unlike the view references.
     */
    public ProductCardSmallComponent.ProductCardSmallViewModel mViewModel;

    /**
     * The eight view arguments follow the field order and are stored without null checks.
     */
    public ProductCardSmallBindingBase(Object bindingComponent,
                                       View view,
                                       int variableCount,
                                       ButtonComponent actionButton,
                                       ActionTextComponent arActionButton,
                                       CircleImageButtonComponent arButton,
                                       FavoritesButtonComponent favoritesButton,
                                       ImageComponent productImage,
                                       ReviewStarsComponent reviewStars,
                                       TextComponent saleBanner,
                                       PriceComponent smallProductCardPrice) {
        super(bindingComponent, view, variableCount);
        this.actionButton = actionButton;
        this.arActionButton = arActionButton;
        this.arButton = arButton;
        this.favoritesButton = favoritesButton;
        this.productImage = productImage;
        this.reviewStars = reviewStars;
        this.saleBanner = saleBanner;
        this.smallProductCardPrice = smallProductCardPrice;
    }
}
