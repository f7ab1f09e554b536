/*
 * Presenter contract that links the cards view and the details router. It takes tracked sections
 * and carousel products for each event, can reload, and exposes the current view models.
 */
package app.registry.hub

import app.mvp.ViperPresenter
import app.productcard.adapters.ComponentViewModel
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.TrackedSection

interface RegistryListView : ViperPresenter<RegistryCardsView, RegistryDetailsView> {
    fun addViewModels(dataModels: List<TrackedSection>)

    fun reload()

    fun showYourGiftsSummary(dataModel: ProductCountsSection)

    fun addCarouselProducts(eventGuid: Long, products: List<OverviewSection.OverviewProduct>)

    /**
     * The result is nullable, so callers must handle the case with no list.
     */
    fun getViewModels(): List<ComponentViewModel>?
}
