/*
 * Declares the operations of this side of the payment-methods screen, typed as a ViperView bound
 * to PaymentMethodsView and PaymentMethodsRouter. They cover showing and clearing state (loading,
 * tokens, options, empty state and errors) and acting on profiles (selecting, adding, deleting and
 * showing details). They also cover the PayPal billing-agreement round trip and queries such as
 * isCardSelected and hasPaymentMethods.
 */
package payment.selection

import app.mvp.ViperView
import app.payment.PaymentSetupOption
import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import d.a.p3.n.paypal.PayPalPaymentProfile
import app.payment.paypal.PayPalCredentialsProvider.PayPalCredentials.BrainTree as BrainTreeCredentials

internal interface PaymentMethodsPresenter :
    ViperView<PaymentMethodsView, PaymentMethodsRouter> {
    fun showLoading()
    fun onPayPalSelected()
    fun hideContent()
    fun showPaymentTokens(paymentProfiles: List<PaymentProfile>)
    fun onNewCardRequested()
    fun resume()

    fun onPaymentSelected()

    fun onEditCard()
    fun deletePaymentToken(paymentProfile: PaymentProfile)

    fun onRetry()

    fun refreshScreen()

    fun selectPaymentToken(paymentToken: PaymentProfile)

    fun addPaymentToken(paymentProfile: PaymentProfile)

    /**
     * This method takes an Afterpay profile, not an error value, so any failure shown through it
     * is tied to that profile type.
     */
    fun showPaymentFailure(error: AfterpayPaymentProfile)

    fun onPaymentTypeChanged(selectedOption: PaymentMethod)
    /**
     * This method accepts only PayPal profiles, whereas selectPaymentToken takes any
     * PaymentProfile.
     */
    fun selectPaymentOption(paymentToken: PayPalPaymentProfile)

    fun isPayPalAvailable(): Boolean
    /**
     * Only the Braintree variant of the PayPal credentials type can be passed here.
     */
    fun showBillingAgreement(credentials: BrainTreeCredentials)
    fun onPayPalAgreementResult()

    fun showPaymentOptions(paymentOptions: List<PaymentMethod>)

    fun onTokenizationReady(provider: PaymentSetupOption)

    fun showAddCardForm()
    fun showError(errorMessage: String)

    fun onAddressChanged()
    fun clearState()
    fun onBillingAddressRequested()

    fun showEmptyState()
    fun isCardSelected(): Boolean
    fun hasPaymentMethods(): Boolean

    fun showPaymentProfileDetails(paymentProfile: PaymentProfile)
    fun onContinueClicked()
    fun onDismissed()
}
