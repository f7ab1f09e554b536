/*
 * Declares the events the payment-methods screen reports. They cover PayPal and card actions,
 * token selection, checking and deletion, loading, visibility, dialogs and save or edit requests,
 * and back-navigation tracking is inherited through BackNavTrackable. Several card events carry
 * both the token and a LocaleManager, so handlers receive locale context with the token.
 */
package payment.selection

import app.mvp.BackNavTrackable
import app.locale.LocaleManager
import app.payment.onboarding.PaymentToken
import d.a.p3.payment.PaymentProfile

interface PaymentMethodsListener : BackNavTrackable {
    fun onPayPalClicked()
    fun onCardSelected(paymentToken: PaymentToken, localeManager: LocaleManager)
    fun onPaymentTokenDeleted(paymentProfile: PaymentProfile)
    fun onCardTokenSubmitted(paymentToken: PaymentToken, localeManager: LocaleManager)
    fun onPaymentSelected()
    fun onTokenizeCardError()
    fun onAddCardClicked()
    fun onSelectionChanged()
    fun onFocusLost()
    /**
     * One callback covers both directions of a check toggle, with isChecked giving the new state
     * for that profile.
     */
    fun onTokenChecked(paymentProfile: PaymentProfile, isChecked: Boolean)
    fun onCardPaymentConfirmed(paymentToken: PaymentToken, localeManager: LocaleManager)
    fun onReset()
    fun onAddressSelected()
    fun onPaymentOptionsShown()
    fun onVisibilityChanged(isVisible: Boolean)
    fun onTokenSelected(paymentProfile: PaymentProfile)
    fun onBillingAgreementRequested()
    fun onCardsLoaded()
    fun onErrorDismissed()
    fun onDone()
    fun onCancel()
    fun onLoadingDone()
    fun onRefresh()
    fun onDetailsViewed(paymentProfile: PaymentProfile)
    fun onSaveRequested()
    fun onEditRequested()
}
