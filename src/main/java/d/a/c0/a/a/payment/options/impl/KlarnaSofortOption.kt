/*
 * Builds the Klarna Sofort onboarding row, using a dedicated Sofort logo rather than the plain
 * Klarna one, for an unsaved, available method that passes the shared Klarna eligibility check.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.reserved.ReservedPaymentMethod46 as KlarnaSofortPaymentMethod
import app.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import payment.selection.PaymentSelectionInput
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class KlarnaSofortOption(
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
        // Runs on every call, before the type check, so the master toggle, the locale and the
        // selection input's shipping address are read even for unrelated methods.
        val isKlarnaEligible = isKlarnaEligible(featureTogglesHelper, localeManager, paymentSelectionInput.shippingAddress)
        if (!isSaved && isAvailable && isKlarnaEligible && paymentMethod is KlarnaSofortPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_klarna_sofort_uberweisung,
                resources.getString(R.string.payments_klarna_sofort)
            )
        }
        // Null when the method is saved, unavailable, ineligible or not the Sofort type.
        return null
    }
}
