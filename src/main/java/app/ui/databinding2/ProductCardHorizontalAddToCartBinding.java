/*
 * Abstract binding base for a horizontal product card with an add-to-cart control. It holds the
 * card's view model in mViewModel, which is the only mutable field, and final references to eleven
 * views of the card. The constructor hands bindingComponent, root and localFieldCount to
 * ViewDataBinding and stores each view, so the class holds state but no binding logic; a concrete
 * subclass must supply the ViewDataBinding methods that read mViewModel and update these views.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.productcard.horizontal.withaddtocart.ProductCardHorizontalAddToCartComponent;
import com.eldaza.component.foundational.actiontext.ActionTextComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardHorizontalAddToCartBinding extends ViewDataBinding
{
    // Variable fields
    public ProductCardHorizontalAddToCartComponent.ProductCardHorizontalAddToCartViewModel mViewModel;

    // Non constant fields
    public final ActionTextComponent addToCart;
    public final CircleImageButtonComponent arButton;
    public final FrameLayout imageContainer;
    public final ImageComponent ivProductCardImage;
    public final TextComponent name;
    public final PriceComponent price;
    public final ConstraintLayout productCardHorizontalAddToCart;
    public final TextComponent quantity;
    public final ReviewStarsComponent rscProductCardReviews;
    public final TextComponent saleBanner;
    public final View separatorView;

    /**
     * Constructor to create an instance of a Binding between a Java View and an XML Layout file.
     *
     * @param bindingComponent The component to be used in Binding.
     * @param root The  java View to be bound.
     */
    public ProductCardHorizontalAddToCartBinding(Object bindingComponent, View root, int localFieldCount, ActionTextComponent addToCart, CircleImageButtonComponent arButton,
            FrameLayout imageContainer, ImageComponent ivProductCardImage, TextComponent name, PriceComponent price,
            ConstraintLayout productCardHorizontalAddToCart, TextComponent quantity,
            ReviewStarsComponent rscProductCardReviews, TextComponent saleBanner, View separatorView)
    {
        // localFieldCount sizes the observer slots, so every registration id a subclass passes to
        // updateRegistration must be below it.
        super(bindingComponent, root, localFieldCount);
        // Views are matched by parameter position, and three of them share the TextComponent type,
        // so swapping name, quantity or saleBanner still compiles but binds the wrong view.
        this.addToCart = addToCart;
        this.arButton = arButton;
        this.imageContainer = imageContainer;
        this.ivProductCardImage = ivProductCardImage;
        this.name = name;
        this.price = price;
        this.productCardHorizontalAddToCart = productCardHorizontalAddToCart;
        this.quantity = quantity;
        this.rscProductCardReviews = rscProductCardReviews;
        this.saleBanner = saleBanner;
        this.separatorView = separatorView;
    }
}
