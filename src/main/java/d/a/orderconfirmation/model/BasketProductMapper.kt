package d.a.orderconfirmation.model

import com.eldaza.models.responses.WFBasketShipmentProduct

/**
 * Maps a basket shipment product to an [OrderProduct].
 */
object BasketProductMapper : (WFBasketShipmentProduct) -> OrderProduct {
    /**
     * As a function type, this object can be passed straight to map over shipment products.
     */
    override fun invoke(basketItem: WFBasketShipmentProduct): OrderProduct {
        return OrderProduct(basketItem)
    }
}
