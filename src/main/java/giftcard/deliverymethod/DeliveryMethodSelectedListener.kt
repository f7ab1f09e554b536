/*
 * Declares the callback that receives a chosen delivery method, which may be null.
 */
package giftcard.deliverymethod

import giftcard.checkout.model.DeliveryMethodDataModel

interface DeliveryMethodSelectedListener {
    fun onDeliveryMethodSelected(deliveryMethodDataModel: DeliveryMethodDataModel?)
}
