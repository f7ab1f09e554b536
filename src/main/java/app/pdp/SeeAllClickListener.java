/*
 * Handles a click by passing the view to a ReviewLinkClickListener built around the carousel's
 * see-all view model.
 */
package app.pdp;

import android.view.View;

import com.eldaza.pdp.PDPFragment;

import app.pdp.carousel.ProductCarouselViewModel;

import app.pdp.carousel.ReviewLinkClickListener;

import app.pdp.carousel.SeeAllViewModel;

import java.util.Objects;

public final class SeeAllClickListener implements View.OnClickListener {
  public final ProductCarouselViewModel carousel;

  @Override
  public final void onClick(View view) {
    ProductCarouselViewModel carousel = this.carousel;
    int viewType = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
    SeeAllViewModel seeAllViewModel = carousel.productCarouselSeeAllViewModel;
    // A carousel without a see-all model fails here, before any click handling runs.
    Objects.requireNonNull(seeAllViewModel);
    (new ReviewLinkClickListener(seeAllViewModel)).onClick(view);
  }

  public SeeAllClickListener(ProductCarouselViewModel carousel) {
    this.carousel = carousel;
  }
}
