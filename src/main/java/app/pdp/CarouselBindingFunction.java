/*
 * Binds a default list item view model to a highlights carousel. The item's primary text becomes
 * the highlights title, and clicks on the item go back to the same HighlightsViewModel.
 */
package app.pdp;

import com.eldaza.pdp.PDPFragment;

import app.pdp.carousel.HighlightsViewModel;
import app.ui.delegate.ListItemViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CarouselBindingFunction implements Function1 {
    public final HighlightsViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        HighlightsViewModel highlightsViewModel = this.viewModel;
        ListItemViewModel defaultViewModel = (ListItemViewModel.DefaultViewModel) obj;
        int i = PDPFragment.VIEW_CAROUSEL_HEADER_WAYDAY_FLASH_DEALS;
        defaultViewModel.setPrimaryText(highlightsViewModel.getTitle());
        // The lambda captures the view model held at bind time, so clicks reach it without any
        // further lookup.
        defaultViewModel.setListItemClickListener(item -> highlightsViewModel.onHighlightsClick(item));
        // Returns Unit to satisfy the Kotlin Function1 contract, which has no result value here.
        return Unit.INSTANCE;
    }

    public CarouselBindingFunction(HighlightsViewModel highlightsViewModel) {
        this.viewModel = highlightsViewModel;
    }
}
