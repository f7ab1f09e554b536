/*
 * Extends the base presenter contract with a call to display a list of delivery methods.
 */
package giftcard.deliverymethod

import app.mvp.ViperPresenter
import giftcard.checkout.model.DeliveryMethodDataModel

interface DeliveryMethodPresenter :
    ViperPresenter<DeliveryMethodView, DeliveryMethodRouter?> {
    fun showDeliveryMethods(deliveryMethods: List<DeliveryMethodDataModel>)
}
