/*
 * Declares the rendering side bound to a PaymentMethodsPresenter: clearing, spinner control, rows
 * for payment methods and cards, billing agreements, a retry hook and the selected id. Row methods
 * take lambdas that the screen is handed for each row, so the handling of edit, delete, remove and
 * select stays with the caller.
 */
package payment.selection

import app.mvp.ViperViewBinder
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.card.CreditCardPaymentProfile
import app.payment.paypal.PayPalBillingAgreementGateway.PayPalBillingAgreement as BillingAgreement

internal interface PaymentMethodsScreen :
    ViperViewBinder<PaymentMethodsPresenter> {

    fun clear()
    fun showSpinner()
    fun hideSpinner()

    fun showPaymentToken(paymentToken: CreditCardPaymentProfile)

    fun showPaymentMethod(
        paymentMethod: PaymentProfile,
        onAddPaymentClick: () -> Unit,
        onItemRemove: () -> Unit,
        onItemSelect: () -> Unit
    )

    fun addBillingAgreement(billingAgreement: BillingAgreement, address: String)

    fun setOnRetry(function: () -> Unit)

    /**
     * The return type is nullable, so callers must handle the case where no selected id is
     * available.
     */
    fun getSelectedPaymentId(): String?

    fun highlightPaymentMethod(token: PaymentProfile)

    fun setSelectedId(id: String)

    fun showCardSelection(
        payment: CreditCardPaymentProfile,
        onEditCard: () -> Unit,
        onDeleteCard: () -> Unit,
        onItemSelect: () -> Unit
    )
}
