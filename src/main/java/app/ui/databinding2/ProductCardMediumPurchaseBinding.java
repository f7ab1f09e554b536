/*
 * Abstract view binding for a medium product card with a purchase footer. The constructor forwards
 * the binding component, root view and local field count to ViewDataBinding and stores sixteen
 * child views: image, name, manufacturer, price, reviews, sold-percentage bar and label, shipping
 * texts, disclaimer, badge, options text, favorites button and footer container. The class has no
 * binding logic of its own, and nothing here reads mViewModel.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.medium.ProductCardMediumPurchaseComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.progressbar.ProgressBarComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardMediumPurchaseBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor, so it starts null; anything reading it must handle
     * that until a model is assigned.
     */
    public ProductCardMediumPurchaseComponent.ProductCardMediumPurchaseViewModel mViewModel;
    public final TextComponent eventBadge;
    public final FavoritesButtonComponent favoritesButton;
    public final PriceComponent flProductCardPriceContainer;
    public final FrameLayout footerParentContainer;
    public final ImageComponent ivProductCardImage;
    public final TextComponent productMoreOptionsDetails;
    public final ReviewStarsComponent rscProductCardReviews;
    public final ProgressBarComponent soldPercentageBar;
    public final TextComponent soldPercentageLabel;
    public final TextComponent tvDisclaimer;
    public final TextComponent tvProductCardManufacturer;
    public final TextComponent tvProductCardName;
    public final TextComponent tvProductCardPriceCopy;
    public final TextComponent tvProductCardShippingInfoBottomFirstPart;
    public final TextComponent tvProductCardShippingInfoTop;
    public final TextComponent tvProductCardShipsInTime;

    /**
     * Each view is stored as given, with no null checks, so callers must pass the views in exactly
     * this order; because many adjacent parameters share the TextComponent type, swapping two
     * would still compile but wire the wrong views.
     */
    public ProductCardMediumPurchaseBinding(Object _bindingComponent, View _root, int localFieldCount
            , TextComponent eventBadge
            , FavoritesButtonComponent favoritesButton
            , PriceComponent flProductCardPriceContainer
            , FrameLayout footerParentContainer
            , ImageComponent ivProductCardImage
            , TextComponent productMoreOptionsDetails
            , ReviewStarsComponent rscProductCardReviews
            , ProgressBarComponent soldPercentageBar
            , TextComponent soldPercentageLabel
            , TextComponent tvDisclaimer
            , TextComponent tvProductCardManufacturer
            , TextComponent tvProductCardName
            , TextComponent tvProductCardPriceCopy
            , TextComponent tvProductCardShippingInfoBottomFirstPart
            , TextComponent tvProductCardShippingInfoTop
            , TextComponent tvProductCardShipsInTime) {
        // localFieldCount is forwarded unchanged and sizes the base class's table of observed
        // objects, so it must cover every local field id a subclass later registers.
        super(_bindingComponent, _root, localFieldCount);
        // The view fields are final, so the views are fixed for the binding's lifetime and only
        // the model can change.
        this.eventBadge = eventBadge;
        this.favoritesButton = favoritesButton;
        this.flProductCardPriceContainer = flProductCardPriceContainer;
        this.footerParentContainer = footerParentContainer;
        this.ivProductCardImage = ivProductCardImage;
        this.productMoreOptionsDetails = productMoreOptionsDetails;
        this.rscProductCardReviews = rscProductCardReviews;
        this.soldPercentageBar = soldPercentageBar;
        this.soldPercentageLabel = soldPercentageLabel;
        this.tvDisclaimer = tvDisclaimer;
        this.tvProductCardManufacturer = tvProductCardManufacturer;
        this.tvProductCardName = tvProductCardName;
        this.tvProductCardPriceCopy = tvProductCardPriceCopy;
        this.tvProductCardShippingInfoBottomFirstPart = tvProductCardShippingInfoBottomFirstPart;
        this.tvProductCardShippingInfoTop = tvProductCardShippingInfoTop;
        this.tvProductCardShipsInTime = tvProductCardShipsInTime;
    }
}
