/*
 * Declares what the view layer can query and request, typed as a ViperPresenter over
 * OnboardingView and PaymentMethodsRouter and also as a PaymentMethodViewModel listener. It covers
 * resumed and visible state, the loading indicator, PayPal availability, the menu, the billing
 * form, messages, card errors and hiding options.
 */
package payment.selection

import app.mvp.ViperPresenter
import app.payment.onboarding.model.PaymentSelectionState
import payments.options.PaymentMethodViewModel

interface PaymentMethodsView : ViperPresenter<OnboardingView, PaymentMethodsRouter>,
    PaymentMethodViewModel.PaymentMethodListener {

    fun isResumed(): Boolean

    fun showLoadingIndicator()

    fun hideLoadingIndicator()

    fun isPayPalEnabled(): Boolean

    fun refreshOptionsMenu()

    fun showBillingForm()

    fun showMessage(message: String)

    fun showCardError(creditCardState: PaymentSelectionState)

    fun hideOptions()
    fun isVisible(): Boolean
}
