/*
 * Renders standard card profiles: the card type id picks a network logo, the holder name becomes
 * the first line, and the last four digits fill the "ending in" line.
 */
package d.a.p3.payment.card

import android.content.res.Resources
import app.payments.res.ResourceIds
import app.payments.res.StringResources
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.SavedProfileItem

class CardProfileItemMapper(
    private val resources: Resources
) : ProfileItemMapper {
    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? {
        // Matches by payment method object. A profile carrying CardPaymentMethod must be a
        // CreditCardPaymentProfile, or the cast below throws ClassCastException.
        return takeIf { paymentProfile.paymentMethod is CardPaymentMethod }?.let {
            paymentProfile as CreditCardPaymentProfile
            // Card type id to network logo
            val icon = when (paymentProfile.creditCardTypeId) {
                // Each network has several ids. Any id outside the listed groups, such as the -1
                // that CreditCardProfileConverter gives unknown networks, falls to the generic
                // logo.
                1, 5, 11 -> ResourceIds.calmetia_visa_logo
                2, 6, 12 -> ResourceIds.calmetia_mastercard_logo
                3, 7, 13 -> ResourceIds.calmetia_amex_logo
                4 -> ResourceIds.calmetia_discover_logo
                else -> ResourceIds.calmetia_generic_logo
            }
            SavedProfileItem(
                icon,
                paymentProfile.cardHolderName,
                resources.getString(
                    StringResources.calmetia_card_ending_in,
                    paymentProfile.lastFour
                )
            )
        }
    }
}
