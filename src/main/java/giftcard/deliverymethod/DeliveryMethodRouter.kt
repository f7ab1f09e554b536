/*
 * Declares a router whose only added navigation is going back.
 */
package giftcard.deliverymethod

import app.mvp.ViperRouter

interface DeliveryMethodRouter : ViperRouter {
    fun goBack()
}
