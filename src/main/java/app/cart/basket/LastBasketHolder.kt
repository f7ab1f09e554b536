/*
 * allItemsChecked is true only when every product in every shipment is a gift card, and also when
 * there is no basket or no shipments; the break leaves only the inner loop.
 */
package app.cart.basket

@Suppress("unused")
open class LastBasketHolder {
    open var lastBasket: BasketCheckoutModel? = null

    open fun allItemsChecked(): Boolean {
        var allChecked = true
        lastBasket?.basketShipmentsViewDataModel?.basketShipmentDataModels?.forEach {
            for (itemInfo in it.basketShipmentProductDataModels) {
                if (!itemInfo.isGiftCard) {
                    allChecked = false
                    break
                }
            }
        }
        return allChecked
    }
}
