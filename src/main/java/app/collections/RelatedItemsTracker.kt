/*
 * Declares the analytics events for the related-items screen. Of these, the controller calls only
 * trackAddToCart.
 */
package app.collections

import app.mvp.BackNavTrackable
import app.productoptions2.RelatedProductItem

interface RelatedItemsTracker : BackNavTrackable {
    fun trackCollectionToCart()
    fun trackQuantityChange(skuTrackingInfo: String,quantity: Int)
    fun trackOptionChange(skuTrackingInfo: String)
    fun trackDecreaseQuantity()
    fun trackViewDetails(skuTrackingInfo: String)
    fun trackIncreaseQuantity()
    fun trackCollectionToPdp()
    fun trackAddToCart(item: RelatedProductItem)
    fun trackHeaderBasket()
}
