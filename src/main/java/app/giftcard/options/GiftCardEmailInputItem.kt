/*
 * Relays edits of the email field to EmailInputInteractions and stores nothing itself.
 */
package app.giftcard.options

import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardEmailInputItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                             private val interactions: EmailInputInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    /**
     * Each edit becomes a String and is passed on at once, with no trimming or validation.
     */
    fun onInputChanged(input: CharSequence) {
        interactions.onEmailChanged(input.toString())
    }

    interface EmailInputInteractions {

        fun onEmailChanged(email: String)

    }

}
