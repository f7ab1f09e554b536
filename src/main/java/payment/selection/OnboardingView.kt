package payment.selection

import app.mvp.TransactionBackNavigable
import app.payment.onboarding.model.FinancingDataModel
import payments.options.ActionRowViewModel
import payments.options.PaymentMethodViewModel
import payments.options.PaymentOptionViewModel

/**
 * Screen contract for the payment selection list. Changes are made between beginUpdate and
 * finishUpdate. The disclosure call accepts a null financing model.
 */
interface OnboardingView : TransactionBackNavigable {
    fun showLoadingIndicator()
    fun hideLoadingIndicator()

    fun topmostViewLoaded()

    fun addSavedProfile(viewModel: PaymentMethodViewModel)

    fun addOnboardingItemsHeader()
    fun addOnboardingItem(viewModel: PaymentOptionViewModel)
    fun addOnboardCreditCardPaymentMethod(viewModel: ActionRowViewModel)
    fun addWFINDisclosure(financingDataModel: FinancingDataModel?)

    /**
     * Begins updating the state of the view. This should be followed by [finishUpdate].
     */
    fun beginUpdate()

    fun clear()

    /**
     * Finishes updating the state of the view.
     */
    fun finishUpdate()

    fun isEmpty(): Boolean

    fun refreshOptionsMenu()
}
