/*
 * Declares the view contract the delivery method presenter drives: checking emptiness, appending
 * items and showing the disabled-method error.
 */
package giftcard.deliverymethod

import app.mvp.TransactionBackNavigable
import giftcard.deliverymethod.item.DeliveryMethodItem

interface DeliveryMethodView : TransactionBackNavigable {
    fun isEmpty(): Boolean
    fun addDeliveryMethod(deliveryMethodItem: DeliveryMethodItem)
    fun showDisableDeliveryMethodErrorMessage()
}
