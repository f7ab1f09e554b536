/*
 * A presenter contract for showing styles and binding options. It also extends DateListener, so it
 * can be handed directly to showDatePicker.
 */
package app.giftcard.viper

import app.datepicker.DatePickerDialogFragment
import app.giftcard.style.GiftCardStyle
import giftcard.checkout.model.GiftCardCheckoutDataModel
import app.mvp.ViperPresenter

interface GiftCardOptionsPresenter : ViperPresenter<GiftCardFormView, GiftCardRouter>, DatePickerDialogFragment.DateListener {

    fun showStyles(giftCardOptions: GiftCardCheckoutDataModel)

    fun onStyleSelected(giftCardStyle: GiftCardStyle)

    fun bindOptions(giftCardOptions: GiftCardCheckoutDataModel)
}
