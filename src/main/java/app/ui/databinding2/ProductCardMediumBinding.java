/*
 * Abstract data-binding base for a medium product card layout. It holds final references to twenty
 * views: a CircleImageButtonComponent, a FavoritesButtonComponent, an ImageComponent, a
 * PriceComponent, a ReviewStarsComponent, two LinearLayouts and thirteen TextComponents. It also
 * holds a ProductCardMediumViewModel field for the bound model. The constructor forwards the
 * binding component, root and local field count to ViewDataBinding, then stores each view. Because
 * the class is abstract and defines no binding logic, finding the views and pushing model values
 * falls to a subclass.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.common.favoritesbutton.FavoritesButtonComponent;
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardMediumBinding extends ViewDataBinding {

    @NonNull
    public final CircleImageButtonComponent arButton;
    @NonNull
    public final TextComponent eventBadge;
    @NonNull
    public final FavoritesButtonComponent favoritesButton;
    @NonNull
    public final PriceComponent flProductCardPriceContainer;
    /**
     * footerParentContainer and productCard are the only plain platform views here; every other
     * field is a component type.
     */
    @NonNull
    public final LinearLayout footerParentContainer;
    @NonNull
    public final ImageComponent ivProductCardImage;
    @NonNull
    public final TextComponent openboxLayout;
    @NonNull
    public final LinearLayout productCard;
    @NonNull
    public final TextComponent productMoreOptionsDetails;
    @NonNull
    public final ReviewStarsComponent rscProductCardReviews;
    @NonNull
    public final TextComponent tvDisclaimer;
    @NonNull
    public final TextComponent tvProductCardManufacturer;
    @NonNull
    public final TextComponent tvProductCardName;
    @NonNull
    public final TextComponent tvProductCardPriceCopy;
    @NonNull
    public final TextComponent tvProductCardPricePerProduct;
    @NonNull
    public final TextComponent tvProductCardRrpPriceAmount;
    @NonNull
    public final TextComponent tvProductCardRrpPriceText;
    @NonNull
    public final TextComponent tvProductCardShippingInfoBottomFirstPart;
    @NonNull
    public final TextComponent tvProductCardShippingInfoTop;
    @NonNull
    public final TextComponent tvProductCardShipsInTime;
    /**
     * Not final and not annotated, so it is null until binding code assigns a model.
     */
    public ProductCardMediumComponent.ProductCardMediumViewModel mViewModel;

    /**
     * The twenty view arguments come in the same order as the field declarations, and each is
     * stored unchanged. Swapping two arguments of different types fails to compile, but swapping
     * two TextComponent arguments compiles silently and binds text to the wrong view, so the order
     * must be kept by hand.
     */
    public ProductCardMediumBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircleImageButtonComponent arButton
        , TextComponent eventBadge
        , FavoritesButtonComponent favoritesButton
        , PriceComponent flProductCardPriceContainer
        , LinearLayout footerParentContainer
        , ImageComponent ivProductCardImage
        , TextComponent openboxLayout
        , LinearLayout productCard
        , TextComponent productMoreOptionsDetails
        , ReviewStarsComponent rscProductCardReviews
        , TextComponent tvDisclaimer
        , TextComponent tvProductCardManufacturer
        , TextComponent tvProductCardName
        , TextComponent tvProductCardPriceCopy
        , TextComponent tvProductCardPricePerProduct
        , TextComponent tvProductCardRrpPriceAmount
        , TextComponent tvProductCardRrpPriceText
        , TextComponent tvProductCardShippingInfoBottomFirstPart
        , TextComponent tvProductCardShippingInfoTop
        , TextComponent tvProductCardShipsInTime
    ) {
        // The ViewDataBinding constructor must run before any field assignment. The local field
        // count given here sets how many observed objects the subclass can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.arButton = arButton;
        this.eventBadge = eventBadge;
        this.favoritesButton = favoritesButton;
        this.flProductCardPriceContainer = flProductCardPriceContainer;
        this.footerParentContainer = footerParentContainer;
        this.ivProductCardImage = ivProductCardImage;
        this.openboxLayout = openboxLayout;
        this.productCard = productCard;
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
