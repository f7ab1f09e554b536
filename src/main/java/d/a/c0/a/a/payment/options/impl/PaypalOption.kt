/*
 * Builds the PayPal account onboarding row when the PayPal toggle is on and the method is an
 * unsaved PayPalAccountPaymentMethod.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.paypal.ReservedPaymentMethod7 as PayPalAccountPaymentMethod
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.core.payments.R
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class PaypalOption(
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val resources: Resources
) : PaymentOptionFactory {

    override fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel? {
        // The toggle is read first on every call. The only conditions checked are the toggle, the
        // saved flag and the method type, and isSelected is passed straight into the row.
        if (featureTogglesHelper.isToggleEnabled(FeatureToggleKey.PAYPAL_ENABLED) && !isSaved && paymentMethod is PayPalAccountPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_payment_paypal,
                resources.getString(R.string.payments_paypal)
            )
        }
        // Null when any of those conditions fails.
        return null
    }
}
