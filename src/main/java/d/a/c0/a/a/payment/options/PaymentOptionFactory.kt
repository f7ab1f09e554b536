/*
 * Contract for turning one payment method, along with the saved profiles and its selected, saved
 * and available flags, into an optional onboarding row.
 */
package d.a.c0.a.a.payment.options

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import app.payment.onboarding.OnboardingItemDataModel

interface PaymentOptionFactory {

    fun createOption(
        paymentMethod: PaymentMethod,
        savedProfiles: List<PaymentProfile>,
        isSelected: Boolean,
        isSaved: Boolean,
        isAvailable: Boolean
    ): OnboardingItemDataModel?
}
