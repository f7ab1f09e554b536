/*
 * Declares the review stars and price zone views that a product card details binding exposes,
 * together with the details zone view model it was last given; ReviewsPriceBindingImpl locates
 * both views and keeps mViewModel current.
 */
package app.browse.productcard.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.eldaza.component.foundational.price.PriceZoneComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;

import app.modules.context.DetailsZoneView.DetailsZoneViewModel;

/**
 * Binding that holds the review stars and price zone views of a product card.
 */
public abstract class ReviewsPriceBinding extends ViewDataBinding {

    @NonNull
    public final ReviewStarsComponent rscProductCardReviews;

    @NonNull
    public final PriceZoneComponent smallProductCardPrice;

    public DetailsZoneViewModel mViewModel;

    public ReviewsPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               @NonNull ReviewStarsComponent rscProductCardReviews,
                               @NonNull PriceZoneComponent smallProductCardPrice) {
        // The subclass passes the reviews view before the price view, in this parameter order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rscProductCardReviews = rscProductCardReviews;
        this.smallProductCardPrice = smallProductCardPrice;
    }
}
