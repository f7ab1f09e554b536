/*
 * View contract for the registry card list. It adds component view models one at a time, finds a
 * browse-event carousel by event id and exposes the gifts summary model.
 */
package app.registry.hub

import app.lce.layout.ListContentView
import app.mvp.TransactionBackNavigable
import app.productcard.adapters.ComponentViewModel
import d.a.registry.emptystate.YourGiftsSummaryView
import com.eldaza.component.common.oobproductcard.vertical.container.ProductCardVerticalComponent
import com.eldaza.component.foundational.carousel.CarouselComponent

interface RegistryCardsView : TransactionBackNavigable, ListContentView {
    fun addView(viewModel: ComponentViewModel)

    /**
     * The result is nullable, so callers must handle an event id that has no carousel.
     */
    fun getBrowseEventCarousel(eventId: Long): CarouselComponent.CarouselViewModel<ProductCardVerticalComponent.ViewModel>?

    fun getYourGiftsSummaryComponent(): YourGiftsSummaryView.YourGiftsSummaryViewModel
}
