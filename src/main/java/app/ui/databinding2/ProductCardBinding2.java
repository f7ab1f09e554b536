/*
 * Declares typed references to eight views of one layout, including price, review-star, shipping
 * and circle-image-button components, plus a nullable DetailsZoneViewModel slot. The class is
 * abstract, so a subclass locates the views, passes them to the constructor and supplies the
 * binding logic. Each reference is final and fixed at construction.
 */
package app.ui.databinding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.mitadex.detailszone.MitaDexDetailsZone;
import com.eldaza.component.common.shipping.ShippingComponent;
import com.eldaza.component.foundational.circleimagebutton.CircleImageButtonComponent;
import com.eldaza.component.foundational.price.PriceZoneComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class ProductCardBinding2 extends ViewDataBinding
{
    // views
    @NonNull
    public final CircleImageButtonComponent arButton;
    /**
     * extendedBottomZone is the only plain framework layout among these fields; the others are
     * component views.
     */
    @NonNull
    public final LinearLayout extendedBottomZone;
    @NonNull
    public final TextComponent manufacturerNameText;
    @NonNull
    public final TextComponent nameText;
    @NonNull
    public final TextComponent optionsText;
    @NonNull
    public final PriceZoneComponent productCardPriceZone;
    @NonNull
    public final ReviewStarsComponent rscProductCardReviews;
    @NonNull
    public final ShippingComponent shippingText;
    // variables
    @Nullable
    public MitaDexDetailsZone.DetailsZoneViewModel mViewModel;


    /**
     * Arguments must follow this parameter order, and localFieldCount goes to ViewDataBinding to
     * size its table of observable slots.
     */
    public ProductCardBinding2(Object bindingComponent, View root, int localFieldCount
        , CircleImageButtonComponent arButton, LinearLayout extendedBottomZone, TextComponent manufacturerNameText
        , TextComponent nameText, TextComponent optionsText, PriceZoneComponent productCardPriceZone
        , ReviewStarsComponent rscProductCardReviews, ShippingComponent shippingText
        )
    {
        super(bindingComponent, root, localFieldCount);
        this.arButton = arButton;
        this.extendedBottomZone = extendedBottomZone;
        this.manufacturerNameText = manufacturerNameText;
        this.nameText = nameText;
        this.optionsText = optionsText;
        this.productCardPriceZone = productCardPriceZone;
        this.rscProductCardReviews = rscProductCardReviews;
        this.shippingText = shippingText;
    }
}
