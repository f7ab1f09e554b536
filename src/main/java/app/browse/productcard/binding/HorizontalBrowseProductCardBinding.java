/*
 * Abstract binding for a horizontal product card. The constructor takes the binding component,
 * root view, local field count and twenty views, and stores each view in a public final field of
 * the same name. Only mViewModel can change after construction. localFieldCount is passed straight
 * to ViewDataBinding.
 */
package app.browse.productcard.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.browseuicomponents.productcard.horizontal.HorizontalBrowseProductCardComponent;
import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.divider.DividerComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

/**
 * Holds references only; it reads no model values and writes no views, so any binding work has to
 * come from a concrete subclass.
 */
public abstract class HorizontalBrowseProductCardBinding extends ViewDataBinding {

    /**
     * Each view field is final and set once in the constructor, so it keeps pointing at the view
     * passed in. The constructor does not check any of them for null.
     */
    public final CircleImageButtonComponent arButton;
    public final DividerComponent divider;
    public final TextComponent eventBadge;
    public final FavoritesButtonComponent favoritesButton;
    public final PriceComponent flProductCardPriceContainer;
    public final LinearLayout footerParentContainer;
    public final ImageComponent ivProductCardImage;
    public final TextComponent openboxLayout;
    public final TextComponent productMoreOptionsDetails;
    public final ReviewStarsComponent rscProductCardReviews;
    public final TextComponent tvDisclaimer;
    public final TextComponent tvProductCardManufacturer;
    public final TextComponent tvProductCardName;
    public final TextComponent tvProductCardPriceCopy;
    public final TextComponent tvProductCardPricePerProduct;
    public final TextComponent tvProductCardRrpPriceAmount;
    public final TextComponent tvProductCardRrpPriceText;
    public final TextComponent tvProductCardShippingInfoBottomFirstPart;
    public final TextComponent tvProductCardShippingInfoTop;
    public final TextComponent tvProductCardShipsInTime;
    /**
     * Public and non-final, unlike the views, so it can be reassigned after construction; it
     * starts as null.
     */
    public HorizontalBrowseProductCardComponent.ProductCardViewModel mViewModel;

    /**
     * Parameters come in the same order as the fields and are copied one to one. Callers must keep
     * that order, since many share the TextComponent type and a swapped pair would still compile.
     */
    public HorizontalBrowseProductCardBinding(Object bindingComponent, View root, int localFieldCount, CircleImageButtonComponent arButton, DividerComponent divider, TextComponent eventBadge, FavoritesButtonComponent favoritesButton, PriceComponent flProductCardPriceContainer, LinearLayout footerParentContainer, ImageComponent ivProductCardImage, TextComponent openboxLayout, TextComponent productMoreOptionsDetails, ReviewStarsComponent rscProductCardReviews, TextComponent tvDisclaimer, TextComponent tvProductCardManufacturer, TextComponent tvProductCardName, TextComponent tvProductCardPriceCopy, TextComponent tvProductCardPricePerProduct, TextComponent tvProductCardRrpPriceAmount, TextComponent tvProductCardRrpPriceText, TextComponent tvProductCardShippingInfoBottomFirstPart, TextComponent tvProductCardShippingInfoTop, TextComponent tvProductCardShipsInTime) {
        // localFieldCount is passed through unchanged; this class registers no observables itself.
        super(bindingComponent, root, localFieldCount);
        this.arButton = arButton;
        this.divider = divider;
        this.eventBadge = eventBadge;
        this.favoritesButton = favoritesButton;
        this.flProductCardPriceContainer = flProductCardPriceContainer;
        this.footerParentContainer = footerParentContainer;
        this.ivProductCardImage = ivProductCardImage;
        this.openboxLayout = openboxLayout;
        this.productMoreOptionsDetails = productMoreOptionsDetails;
        this.rscProductCardReviews = rscProductCardReviews;
        this.tvDisclaimer = tvDisclaimer;
        this.tvProductCardManufacturer = tvProductCardManufacturer;
        this.tvProductCardName = tvProductCardName;
        this.tvProductCardPriceCopy = tvProductCardPriceCopy;
        this.tvProductCardPricePerProduct = tvProductCardPricePerProduct;
        this.tvProductCardRrpPriceAmount = tvProductCardRrpPriceAmount;
        this.tvProductCardRrpPriceText = tvProductCardRrpPriceText;
        this.tvProductCardShippingInfoBottomFirstPart = tvProductCardShippingInfoBottomFirstPart;
        this.tvProductCardShippingInfoTop = tvProductCardShippingInfoTop;
        this.tvProductCardShipsInTime = tvProductCardShipsInTime;
    }
}
