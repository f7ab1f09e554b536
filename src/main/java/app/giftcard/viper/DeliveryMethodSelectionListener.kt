package app.giftcard.viper

import giftcard.deliverymethod.DeliveryMethodSelectedListener
import giftcard.checkout.model.DeliveryMethodDataModel

/**
 * GiftCardInteractor calls this only after it has already stored the selected delivery method on
 * the options model.
 */
class DeliveryMethodSelectionListener : DeliveryMethodSelectedListener {

    override fun onDeliveryMethodSelected(deliveryMethodDataModel: DeliveryMethodDataModel?) {
        //  No-op method.  The Interactor handles the update of delivery method.
    }

}
