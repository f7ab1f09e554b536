/*
 * Builds the Klarna direct-debit onboarding row when the method is unsaved, available, and
 * Klarna-eligible for the current shipping address.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod47 as KlarnaDirectDebitPaymentMethod
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import payment.selection.PaymentSelectionInput
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class KlarnaDirectDebitOption(
    private val paymentSelectionInput: PaymentSelectionInput,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val localeManager: LocaleManager,
    private val resources: Resources
) : PaymentOptionFactory {

    override fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel? {
        // Eligibility is computed before the type check, so the Klarna master toggle and the
        // locale are read on every call, even for non-Klarna methods. The shipping address is read
        // from the selection input at call time.
        val isKlarnaEligible = isKlarnaEligible(featureTogglesHelper, localeManager, paymentSelectionInput.shippingAddress)
        if (!isSaved && isAvailable && isKlarnaEligible && paymentMethod is KlarnaDirectDebitPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_klarna,
                resources.getString(R.string.payments_klarna_direct_debit)
            )
        }
        // Null on any failed condition, including an Irish shipping address or a locale other than
        // UK or Germany.
        return null
    }
}
