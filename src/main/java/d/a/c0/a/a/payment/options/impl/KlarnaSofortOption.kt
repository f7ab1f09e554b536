package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import app.core.billing.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import app.core.billing.payment.klarna.KlarnaSofortPaymentMethod
import app.core.featuretoggles.FeatureTogglesHelper
import app.locale.LocaleManager
import app.core.payments.R
import app.core.payments.checkout.selection.PaymentSelectionInput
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
        // Eligibility is read on every call, before the method type is checked.
        val isKlarnaEligible = isKlarnaEligible(featureTogglesHelper, localeManager, paymentSelectionInput.shippingAddress)
        // Only an unsaved, available Sofort method yields a row. It uses its own drawable, not the
        // shared Klarna logo.
        if (!isSaved && isAvailable && isKlarnaEligible && paymentMethod is KlarnaSofortPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_klarna_sofort_uberweisung,
                resources.getString(R.string.payments_klarna_sofort)
            )
        }
        return null
    }
}
