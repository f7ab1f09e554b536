/*
 * Navigation targets the browse landing can reach: collections, find style, registry creation,
 * products, brands, categories, the registry list, and back.
 */
package app.registry.browse

import app.mvp.ViperRouter

interface BrowseRouter : ViperRouter {
    fun navigateToCollectionById(eventId: Long)
    fun navigateBack()
    fun navigateToFindStyle()
    fun navigateToCreateRegistry()
    fun navigateToProduct(productKey: String)
    fun navigateToBrand(brandName: String)
    fun navigateToCategory(categoryId: Long)
    fun navigateToRegistryList()
}
