/*
 * Copies the title and click listener of the expandable row captured at construction onto a
 * default list item view model when invoked as a one-argument Kotlin function.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

import app.pdp.carousel.ExpandableRowViewModel;

import app.ui.delegate.ListItemViewModel;

import kotlin.Unit;

public final class CarouselHeaderBinder implements kotlin.jvm.functions.Function1 {
  public final ExpandableRowViewModel carousel;

  @Override
  public final Object invoke(Object item) {
    ExpandableRowViewModel carousel = this.carousel;
    // The item must be a ListItemViewModel.DefaultViewModel; any other type fails this cast before
    // either value is set.
    ListItemViewModel.DefaultViewModel viewModel = (ListItemViewModel.DefaultViewModel) item;
    int viewType = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
    viewModel.setPrimaryText(carousel.getTitle());
    viewModel.setListItemClickListener(carousel.getClickListener());
    // Unit is returned because the Kotlin function type needs a value, although all the work is
    // side effects.
    return Unit.INSTANCE;
  }

  public CarouselHeaderBinder(ExpandableRowViewModel carousel) {
    this.carousel = carousel;
  }
}
