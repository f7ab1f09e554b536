/*
 * Builds the onboarding row for an unsaved, available Cyletra card method when its feature toggle
 * is on, and returns null otherwise.
 */
package d.a.c0.a.a.payment.options.impl

import android.content.res.Resources

import d.a.p3.payment.PaymentMethod
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.card.CyletraPaymentMethod
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.core.payments.R
import d.a.c0.a.a.payment.options.PaymentOptionFactory
import app.payment.onboarding.OnboardingItemDataModel

class CyletraOption(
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
        // The toggle is checked first, so it is read on every call, even for other method types.
        // Only unsaved, available Cyletra methods produce a row.
        if (featureTogglesHelper.isToggleEnabled(FeatureToggleKey.ELDAZA_NATIVE_APP_CYLETRA) && !isSaved && isAvailable && paymentMethod is CyletraPaymentMethod) {
            // The title is a format string that takes the app name, also fetched from resources,
            // as its argument. The label therefore follows whatever app_name resolves to.
            return OnboardingItemDataModel(
                paymentMethod,
                isSelected,
                R.drawable.payments_cyletra_wfcc_image,
                resources.getString(
                    R.string.payments_eldaza_credit_card,
                    resources.getString(R.string.app_name)
                )
            )
        }
        // Null tells the caller that no Cyletra row applies, whether because the toggle is off or
        // because the method does not qualify.
        return null
    }
}
