/*
 * Renders store Mastercard profiles with their own icon, the holder name and the last four digits.
 * It is gated by the same toggle as WfccPlccProfileItemMapper and WfccRewardProfileItemMapper, so
 * one switch shows or hides all three. CreditCardProfileConverter never produces this method.
 */
package d.a.p3.payment.card

import android.content.res.Resources
import app.payments.res.FeatureToggle
import app.payments.res.FeatureTogglesHelper
import app.payments.res.ResourceIds
import app.payments.res.StringResources
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.SavedProfileItem

/**
 * View mapper for store Mastercard profiles, used only while the card integration toggle is on.
 */
class WfccMastercardProfileItemMapper(
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper
) : ProfileItemMapper {
    /**
     * Returns null whatever the profile while the toggle is off. The toggle is read on each call,
     * before the method check, so flipping it takes effect on the next mapping.
     */
    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? {
        return takeIf { featureTogglesHelper.isEnabled(FeatureToggle.ANDROID_WFCC_CITI_INTEGRATION) }
            ?.let {
                takeIf { paymentProfile.paymentMethod is WfccMastercardPaymentMethod }?.let {
                    // Profiles carrying WfccMastercardPaymentMethod must be
                    // CreditCardPaymentProfile instances, else this cast throws
                    // ClassCastException.
                    paymentProfile as CreditCardPaymentProfile
                    SavedProfileItem(
                        ResourceIds.calmetia_wfcc_mastercard,
                        paymentProfile.cardHolderName,
                        resources.getString(
                            StringResources.calmetia_card_ending_in,
                            paymentProfile.lastFour
                        )
                    )
                }
            }
    }
}
