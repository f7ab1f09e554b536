/*
 * Navigation targets the interactor can request: home, a sale, or order details.
 */
package app.orderconfirmation

import app.catalog.models.PromotionEventModel
import app.mvp.ViperRouter

interface OrderConfirmationRouter : ViperRouter {
    fun navigateHome()

    fun navigateToSale(event: PromotionEventModel)

    fun navigateToOrderDetail(orderId: Long)
}
