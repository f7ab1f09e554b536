/*
 * Builds the Klarna pay-later onboarding row, with the plain Klarna logo, for an unsaved,
 * available method when the shared Klarna eligibility check passes.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod48 as KlarnaPayLaterPaymentMethod
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import payment.selection.PaymentSelectionInput
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class KlarnaPayLaterOption(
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
        // Computed before the type check, so the toggle, the locale and the shipping address are
        // consulted on every call, including calls for other method types.
        val isKlarnaEligible = isKlarnaEligible(featureTogglesHelper, localeManager, paymentSelectionInput.shippingAddress)
        if (!isSaved && isAvailable && isKlarnaEligible && paymentMethod is KlarnaPayLaterPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_klarna,
                resources.getString(R.string.payments_klarna_pay_later)
            )
        }
        // Null when the method is saved, unavailable or of another type, or when the address or
        // locale rule excludes Klarna.
        return null
    }
}
