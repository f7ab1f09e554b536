/*
 * Declares the typed view holder for the cart carousel card. The constructor receives the image,
 * card, price, review-stars and description views already found by the subclass and keeps them as
 * final fields. Callers reach the views through these fields and supply data only through
 * setViewModel, whose dirty-flag work lives in the subclass.
 */
package app.checkout.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import app.cart.viewmodels.CarouselItemViewModel;
import com.eldaza.component.foundational.image.ImageComponent;
import com.eldaza.component.foundational.price.PriceComponent;
import com.eldaza.component.foundational.reviewstars.ReviewStarsComponent;
import com.eldaza.component.foundational.text.TextComponent;

public abstract class CartCarouselBinding extends ViewDataBinding {
    public final ImageComponent cartCarouselImage;
    public final CardView cartCarouselLayout;
    public final PriceComponent cartCarouselPrice;
    public final ReviewStarsComponent cartCarouselReviewStars;
    public final TextComponent cartProductDesciption;

    /**
     * Read by executeBindings in the subclass. Assign it through setViewModel, because a direct
     * write sets no dirty bit and schedules no rebind.
     */
    public CarouselItemViewModel mViewModel;

    public CartCarouselBinding(Object _bindingComponent, View _root, int localFieldCount
            , ImageComponent cartCarouselImage, CardView cartCarouselLayout, PriceComponent cartCarouselPrice, ReviewStarsComponent cartCarouselReviewStars, TextComponent cartProductDesciption) {
        super(_bindingComponent, _root, localFieldCount);
        this.cartCarouselImage = cartCarouselImage;
        this.cartCarouselLayout = cartCarouselLayout;
        this.cartCarouselPrice = cartCarouselPrice;
        this.cartCarouselReviewStars = cartCarouselReviewStars;
        this.cartProductDesciption = cartProductDesciption;
    }

    public abstract void setViewModel(CarouselItemViewModel viewModel);
}
