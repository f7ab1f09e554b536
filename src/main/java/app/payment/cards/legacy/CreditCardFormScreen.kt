/*
 * Screen contract the controller binds, pairing a CreditCardFormView with
 * CreditCardFormNavigation. It offers hooks for progress, errors, form reset, card-token receipt,
 * switching between card and address forms, fragment pushing, activity results, dismissal and back
 * handling.
 */
package app.payment.cards.legacy

import android.content.Intent
import androidx.fragment.app.Fragment
import app.mvp.ViperView
import app.payment.onboarding.PaymentToken

internal interface CreditCardFormScreen : ViperView<CreditCardFormView, CreditCardFormNavigation> {
    fun showErrorMessage(message: String)
    fun showProgress()
    fun finishFlow()
    fun clearForm()
    fun onCardTokenReceived(
        cardPaymentTokenDataModel: PaymentToken.CardPaymentTokenDataModel
    )
    fun navigateBack()
    fun showCardForm()
    fun pushFragment(fragmentProvider: () -> Fragment)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun dismiss()
    fun showAddressForm()
    fun showError(throwable: Throwable)
    fun handleBackPress(): Boolean
}
