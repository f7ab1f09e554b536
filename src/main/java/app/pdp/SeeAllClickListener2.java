/*
 * Handles a click on a product carousel by building a new ReviewLinkClickListener around the
 * carousel's see-all view model and passing the same view to it.
 */
package app.pdp;

import android.view.View;

import com.eldaza.pdp.PDPFragment;

import app.pdp.carousel.ProductCarouselViewModel;
import app.pdp.carousel.SeeAllViewModel;
import app.pdp.carousel.ReviewLinkClickListener;

public final class SeeAllClickListener2 implements View.OnClickListener {
    public final ProductCarouselViewModel carousel;

    @Override
    public final void onClick(View view) {
        ProductCarouselViewModel productCarouselViewModel = this.carousel;
        int i = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
        // The see-all model is read at click time, so the model the carousel holds at that moment
        // is the one used.
        SeeAllViewModel productCarouselSeeAllViewModel = productCarouselViewModel.productCarouselSeeAllViewModel;
        new ReviewLinkClickListener(productCarouselSeeAllViewModel).onClick(view);
    }

    public SeeAllClickListener2(ProductCarouselViewModel productCarouselViewModel) {
        this.carousel = productCarouselViewModel;
    }
}
