package d.a.p3.n.paypal

import android.content.res.Resources
import app.payments.res.ResourceIds
import app.payments.res.StringResources
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.SavedProfileItem

/** Map [PayPalPaymentProfile]s to [SavedProfileItem]s. */
class PayPalPaymentProfileMapper(private val resources: Resources) : ProfileItemMapper {

    /**
     * Returns null for any profile that is not a PayPalPaymentProfile; the email address becomes
     * the second line.
     */
    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? =
        (paymentProfile as? PayPalPaymentProfile)?.run {
            SavedProfileItem(
                iconResId = ResourceIds.calmetia_paypal_logo,
                firstLine = resources.getString(StringResources.calmetia_paypal),
                secondLine = emailAddress
            )
        }
}
