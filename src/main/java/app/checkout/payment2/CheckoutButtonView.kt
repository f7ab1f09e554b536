/*
 * Declares the calls a checkout screen offers for its primary button's text, enabled and loading
 * states, plus two dialogs.
 */
package app.checkout.payment2

import androidx.annotation.StringRes

interface CheckoutButtonView {

    fun reset()

    fun setPrimaryButtonText(@StringRes textResId: Int)

    fun disablePrimaryButton()

    fun enablePrimaryButton()

    fun setCtaLoadingStartState()

    fun setCtaLoadingEndState()

    fun showCheckoutOnWebDialog()

    fun showErrorDialog()
}
