/*
 * Relays edits of the name field to NameInputInteractions as plain Strings. It holds no state and
 * does no validation, and the data model is only handed to the base view model.
 */
package app.giftcard.options

import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardNameInputItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                            private val interactions: NameInputInteractions
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    fun onInputChanged(input: CharSequence) {
        interactions.onNameChanged(input.toString())
    }

    interface NameInputInteractions {

        fun onNameChanged(name: String)

    }

}
