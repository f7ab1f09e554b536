package app.registry.hub

import app.mvp.ViperPresenter
import app.productcard.adapters.ComponentViewModel
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import home.sections.model.TrackedSection

/**
 * Presenter contract for the hub list. It binds RegistryCardsView and routes through
 * RegistryDetailsView.
 */
interface RegistryListView : ViperPresenter<RegistryCardsView, RegistryDetailsView> {
    /**
     * Sections may contain null entries.
     */
    fun setItems(sections: List<TrackedSection?>)

    fun refresh()

    fun showHeader(it: ProductCountsSection)

    fun showProductList(title: Long, description: List<OverviewSection.OverviewProduct>?)

    fun getComponents(): List<ComponentViewModel>
}
