/*
 * Builds the onboarding row that offers adding a PayPal method, with the PayPal logo and an "add"
 * label.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.n.paypal.PayPalPaymentMethod
import app.core.payments.R
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class AddPaypalOption(
    private val resources: Resources
) : PaymentOptionFactory {

    override fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel? {
        // All three conditions must hold: the method is not saved, it is available, and it is a
        // PayPalPaymentMethod. If any of them fails, the result is null, which means no row from
        // this factory.
        if (!isSaved && isAvailable && paymentMethod is PayPalPaymentMethod) {
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_payment_paypal,
                resources.getString(R.string.payments_add_paypal)
            )
        }
        return null
    }
}
