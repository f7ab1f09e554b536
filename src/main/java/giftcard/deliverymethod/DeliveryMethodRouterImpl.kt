/*
 * Navigates back by delegating to the hosting select delivery method fragment's back press
 * handling.
 */
package giftcard.deliverymethod

import com.eldaza.giftcard.selectdeliverymethod.SelectDeliveryMethodFragment

class DeliveryMethodRouterImpl(private val fragment: SelectDeliveryMethodFragment) :
    DeliveryMethodRouter {

    override fun goBack() {
        fragment.onBackPressed()
    }
}
