/*
 * Renders Cyletra card profiles as the Cyletra logo, the holder name and an "ending in" line, but
 * only while the Cyletra feature toggle is on.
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

class CyletraProfileItemMapper(
    private val resources: Resources,
    private val featureTogglesHelper: FeatureTogglesHelper
) : ProfileItemMapper {

    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? {
        // The toggle is read on every call and checked before the payment method, so while it is
        // off every profile yields null.
        return takeIf { featureTogglesHelper.isEnabled(FeatureToggle.ELDAZA_NATIVE_APP_CYLETRA) }
            ?.let {
                takeIf { paymentProfile.paymentMethod is CyletraPaymentMethod }?.let {
                    // A profile whose method is CyletraPaymentMethod must be a
                    // CreditCardPaymentProfile, or this cast throws ClassCastException.
                    // CreditCardProfileConverter never sets this method.
                    paymentProfile as CreditCardPaymentProfile
                    SavedProfileItem(
                        ResourceIds.calmetia_cyletra_logo,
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
