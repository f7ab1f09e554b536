/*
 * Router contract that the registry screens drive to open product details and to push product
 * fields, quantities, and loading, error or empty states to the display.
 */
package app.registry.hub

import app.mvp.ViperRouter
import d.a.s.listeners.ProfileUpdateListener
import app.registry.product.RegistryModel

interface RegistryDetailsView : ViperRouter {
    fun showProductDetails(productId: Long, isBrowseEventType: Boolean)

    /** The gifts summary's more items indicator (the interactor's scrollToTop). */
    fun navigateToDetails()

    fun showSubtitle(subtitle: String?)

    fun showPriceWithCount(price: String, count: Int)

    fun showZone(displayRegistry: RegistryModel, listener: ProfileUpdateListener)

    fun setQuantity(quantity: Int)

    fun showImageUrl(imageUrl: String?)

    /**
     * Takes a product id with its purchased count, whereas setQuantity takes a bare quantity.
     */
    fun showQuantity(id: Long, purchasedQuantity: Int)

    fun showEmptyState()

    /**
     * Both the id and the title are needed to build the added message.
     */
    fun showProductAddedMessage(productID: Long, productTitle: String)

    fun showBrand(brand: String)

    fun showRating(rating: Int)

    fun selectProduct(position: Int)

    fun setLoading(isLoading: Boolean)

    fun showError()

    fun showStock(stock: Int)
}
