/*
 * Fetches the basket shipments view: fetchShipments sends the product update tracker and the
 * tracking token's transaction id through BasketRequests, then maps the reply to its response
 * field as a WFBasketShipmentsView.
 */
package app.basket.shipments2

import app.checkout.request.ProductUpdateTracker
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import io.reactivex.Single

class BasketShipmentsService constructor(
        private val basketRequests: BasketRequests,
        private val trackingInfo: TransactionToken) : ShippingMethodMarker {

    fun fetchShipments(checkoutBasketShow: ProductUpdateTracker): Single<WFBasketShipmentsView> =
            basketRequests.checkoutBasketShow(checkoutBasketShow,
                    trackingInfo.transactionId)
                    .map<WFBasketShipmentsView> { it.response }
}
