/*
 * Builds the Afterpay onboarding row, whose label shows one of four equal instalments of the order
 * total. The row is offered only when no Afterpay profile is already saved. The saved profiles are
 * therefore scanned on every call, before the method type is checked.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.afterpay.AfterpayPaymentMethod
import d.a.p3.payment.afterpay.AfterpayPaymentProfile
import app.locale.LocaleManager
import app.core.payments.R
import payment.selection.PaymentSelectionInput
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel
import app.price.PriceFormatter

class AfterpayOption(
    private val localeManager: LocaleManager,
    private val priceFormatter: PriceFormatter,
    private val resources: Resources,
    private val paymentSelectionInput: PaymentSelectionInput
) : PaymentOptionFactory {

    override fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel? {
        // True if any saved profile is an AfterpayPaymentProfile; an empty list gives false.
        val isAfterpayProfileSaved = savedProfiles.any { it is AfterpayPaymentProfile }

        if (!isSaved && isAvailable && !isAfterpayProfileSaved && paymentMethod is AfterpayPaymentMethod) {
            // UK and Germany locales get the Clearpay logo; all other locales get the Afterpay
            // logo.
            val imageId =
                if (localeManager.isUkOrGermany) R.drawable.payments_payment_clearpay else R.drawable.payments_payment_afterpay
            // Splits the order total into equal instalments. For example, a total of 100 gives 25,
            // which fills the label's placeholder.
            val afterpayAmount = priceFormatter.formatDisplayPrice(
                paymentSelectionInput.orderTotal / AFTERPAY_TOTAL_NUM_OF_PAYMENTS,
                true
            )
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                imageId,
                resources.getString(R.string.payments_afterpay, afterpayAmount)
            )
        }

        return null
    }

    companion object {
        private const val AFTERPAY_TOTAL_NUM_OF_PAYMENTS = 4
    }
}
