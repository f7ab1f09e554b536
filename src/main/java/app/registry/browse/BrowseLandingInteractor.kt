/*
 * Interactor contract for the browse landing. The presenter forwards clicks here to open
 * collections, products, brands, categories and pages, and calls it for the empty state and
 * teardown.
 */
package app.registry.browse

import app.mvp.ViperView
import app.registry.brand.BrowseLanes

interface BrowseLandingInteractor : ViperView<BrowseLandingPresenterContract, BrowseRouter> {
    fun loadBrowseLanding(browseLanding: BrowseLanes, registryId: Int, listId: Long)
    fun showEmptyState()
    fun openCollectionById(eventId: Long)
    fun openProductBySku(sku: String)
    fun openBrand(brandName: String)
    fun openCategory(categoryId: Long)
    fun openExploreCollections()
    fun openFindStyle()
    fun openTrendingProducts()
    fun onDestroy()
}
