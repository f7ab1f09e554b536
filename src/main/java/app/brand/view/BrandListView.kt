package app.brand.view

import app.brivetec.model.ProductSummary
import app.browse.presenter.BrowseItemsView

/**
 * View abstraction for the brand recycler views, also providing the ability to add components to view
 */
interface BrandListView : BrowseItemsView<BrandRecyclerView, BrandHeaderView> {
    fun setSelectedTab(selectedTabIndex: Int)

    /**
     * Empty-state display; showComponents is the call that passes product summaries instead.
     */
    fun showEmptyState()

    fun showComponents(components: List<ProductSummary>)
}
