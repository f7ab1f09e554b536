/*
 * An interactor contract, implemented by GiftCardInteractor. It covers opening dialogs, writing
 * single form fields into the checkout model, starting the add-to-cart check, and handling dismiss
 * or cancel. bindOptions must run before any method that reads the model.
 */
package app.giftcard.viper

import app.giftcard.style.GiftCardStyle
import giftcard.checkout.model.GiftCardCheckoutDataModel
import app.mvp.ViperView
import java.util.Calendar

interface GiftCardOptionsView : ViperView<GiftCardOptionsPresenter, GiftCardRouter> {

    fun presentOptions()

    fun showError(message: String)

    fun openAmountSelector()

    fun openDeliveryMethodSelector()

    fun openStyleSelector()

    fun openMessageEditor()

    fun setSenderName(senderName: String)

    fun openCheckout()

    fun validateBasketState()

    fun setRecipientName(recipientName: String)

    fun setRecipientEmail(recipientEmail: String)

    fun setDeliveryDate(calendar: Calendar)

    fun setPersonalMessage(personalMessage: String)

    fun selectStyle(style: GiftCardStyle)

    fun bindOptions(giftCardOptions: GiftCardCheckoutDataModel)

    fun refreshOptions()

    fun openGiftCardOptions()

    fun onDismiss()

    fun onCancel()

    fun destroy()
}
