/*
 * Tracking calls the interactor makes for the screen being shown, the purchase, order details taps
 * and continue-shopping taps.
 */
package app.orderconfirmation

import app.mvp.BackNavTrackable
import d.a.orderconfirmation.model.OrderConfirmationModel

interface OrderConfirmationTracker : BackNavTrackable {
    fun trackOrderConfirmation(orderConfirmationDataModel: OrderConfirmationModel)
    fun trackPurchase(orderConfirmationDataModel: OrderConfirmationModel)
    fun trackViewOrderDetails()
    fun trackContinueShopping()
}
