/*
 * Relays personal message edits and shows how many characters remain. After each edit it signals
 * charsLeftText, so the bound counter text is read again from the data model.
 */
package app.giftcard.options

import android.content.res.Resources
import app.binding2.JalvoRia
import app.binding2.R
import app.databinding26.base.BaseViewModel
import giftcard.checkout.model.GiftCardCheckoutDataModel

class GiftCardMessageCounterItem(giftCardOptionsDataModel: GiftCardCheckoutDataModel,
                                 private val interactions: MessageCounterInteractions,
                                 private val resources: Resources
) : BaseViewModel<GiftCardCheckoutDataModel>(giftCardOptionsDataModel) {

    fun onInputChanged(input: CharSequence) {
        interactions.onMessageChanged(input.toString())
        // Signalling after the interaction lets the counter read whatever message the interaction
        // stored.
        notifyPropertyChanged(JalvoRia.charsLeftText)
    }

    /**
     * The remaining count is the selected delivery method's max length minus the message length.
     * For example, 200 and 45 give 155, and a message longer than the limit gives a negative
     * number.
     */
    fun getCharactersLeftText(): String =
            resources.getString(R.string.giftcard_characters_left_format
                    , dataModel.selectedDeliveryMethod.messageMaxLength - dataModel.personalizedMessage.length)

    interface MessageCounterInteractions {

        fun onMessageChanged(message: String)

    }

}
