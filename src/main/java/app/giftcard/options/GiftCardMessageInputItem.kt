/*
 * Relays edits of the personal message to MessageInputInteractions and decides whether the message
 * field is shown.
 */
package app.giftcard.options

import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardMessageInputItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                               private val interactions: MessageInputInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    fun onInputChanged(input: CharSequence) {
        interactions.onMessageChanged(input.toString())
    }

    interface MessageInputInteractions {

        fun onMessageChanged(message: String)

    }

    override fun isVisible(): Boolean {
        // The field shows only when the delivery method allows a message and registryId is 0. With
        // registryId 5 it is hidden even if messages are allowed.
        return dataModel.selectedDeliveryMethod.isMessageAllowed && dataModel.registryId == 0
    }
}
