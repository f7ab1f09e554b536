/*
 * Builds the Klarna slice-it onboarding row, with the plain Klarna logo, for an unsaved, available
 * method that passes the shared Klarna eligibility check.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod49 as KlarnaSliceItPaymentMethod
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import payment.selection.PaymentSelectionInput
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class KlarnaSliceItOption(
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
        // Evaluated before the conditions below, so eligibility is worked out even when the method
        // turns out to be another type. The shipping address comes from the selection input as it
        // stands at this call.
        val isKlarnaEligible = isKlarnaEligible(featureTogglesHelper, localeManager, paymentSelectionInput.shippingAddress)
        if (!isSaved && isAvailable && isKlarnaEligible && paymentMethod is KlarnaSliceItPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_klarna,
                resources.getString(R.string.payments_klarna_slice_it)
            )
        }
        // Null when any condition fails, for example an Irish shipping address or a saved method.
        return null
    }
}
