/*
 * A navigation contract used by GiftCardInteractor. The amount, delivery method and style dialogs
 * take the checkout model plus a listener that reports the choice back. showLoginPrompt's
 * EmailChangeListener is how the interactor resumes the add-to-cart after login.
 */
package app.giftcard.viper

import d.a.giftcard.amount.AmountSelectedListener
import giftcard.deliverymethod.DeliveryMethodSelectedListener
import giftcard.style.GiftCardStyleListener
import giftcard.checkout.model.GiftCardCheckoutDataModel
import app.login.email.EmailChangeListener
import app.mvp.ViperRouter

interface GiftCardRouter : ViperRouter {

    fun openAmountDialog(giftCardOptions: GiftCardCheckoutDataModel, listener: AmountSelectedListener)

    fun openDeliveryMethodDialog(giftCardOptions: GiftCardCheckoutDataModel, listener: DeliveryMethodSelectedListener)

    fun openStyleDialog(giftCardOptions: GiftCardCheckoutDataModel, listener: GiftCardStyleListener)

    fun openDeliveryDate(giftCardOptions: GiftCardCheckoutDataModel)

    fun openCheckoutPage(giftCardOptions: GiftCardCheckoutDataModel)

    fun showLoginPrompt(loginListener: EmailChangeListener)

    fun showErrorDialog(errorMessage: String)

    fun showOptions(giftCardOptions: GiftCardCheckoutDataModel)

    fun showCancelDialog()

    fun close()
}
