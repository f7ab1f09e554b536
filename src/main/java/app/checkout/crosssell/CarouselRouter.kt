/*
 * Contract for navigating to a product given its id and SKU.
 */
package app.checkout.crosssell

interface CarouselRouter {
    fun addToCart(productId: Long, sku: String)
}
