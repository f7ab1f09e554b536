/*
 * Display calls the presenter forwards to the attached screen: loading states, primary button text
 * and state, and dialogs.
 */
package app.checkout.payment2

import androidx.annotation.StringRes

interface CheckoutView {

    fun setCtaLoadingEndState()

    fun setCtaLoadingStartState()

    fun disablePrimaryButton()

    fun enablePrimaryButton()

    fun showErrorDialog(message: String)

    fun showCheckoutOnWebDialog()

    fun setPrimaryButtonText(@StringRes textResId: Int)
}
