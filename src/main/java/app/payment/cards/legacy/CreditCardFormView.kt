/*
 * Presenter contract for the card form that drives a CreditCardFormUi with
 * CreditCardFormNavigation and handles billing-address holder interactions. It renders
 * CreditCardFormViewModel state and handles loading, keyboard, back and activity-result events.
 */
package app.payment.cards.legacy

import android.content.Intent
import app.mvp.ViperPresenter
import app.payment.card.BillingAddressViewHolder
import app.payments.creditcardform.CreditCardFormViewModel

internal interface CreditCardFormView : ViperPresenter<CreditCardFormUi, CreditCardFormNavigation>,
    BillingAddressViewHolder.Interactions {
    fun showLoadingIndicator()
    fun renderState(viewModel: CreditCardFormViewModel)
    fun handleBackPress(): Boolean
    fun hideSoftKeyboard()
    fun hideLoadingIndicator()
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
}
