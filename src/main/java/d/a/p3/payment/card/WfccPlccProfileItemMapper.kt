/*
 * Renders private label store card profiles with the PLCC logo, the holder name and an "ending in"
 * line. It shares its toggle with the Mastercard and reward mappers, so enabling or disabling it
 * affects all three together.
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
 * View mapper for private label store card profiles, used only while the card integration toggle is on.
 */
class WfccPlccProfileItemMapper(
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper
) : ProfileItemMapper {
    /**
     * A disabled toggle short-circuits to null before the payment method is looked at. With the
     * toggle on, only profiles whose method is WfccPlccPaymentMethod produce a row, and every
     * other profile gets null.
     */
    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? {
        return takeIf { featureTogglesHelper.isEnabled(FeatureToggle.ANDROID_WFCC_CITI_INTEGRATION) }
            ?.let {
                takeIf { paymentProfile.paymentMethod is WfccPlccPaymentMethod }?.let {
                    // Only a CreditCardPaymentProfile survives this cast; any other profile type
                    // tagged with WfccPlccPaymentMethod throws ClassCastException here.
                    paymentProfile as CreditCardPaymentProfile
                    SavedProfileItem(
                        ResourceIds.calmetia_wfcc_plcc_logo,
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
