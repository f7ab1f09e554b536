/*
 * Builds the display row for an Afterpay profile, showing one installment's share of the order
 * total. The logo is the Clearpay one when the store helper reports availability, and the Afterpay
 * one otherwise.
 */
package d.a.p3.payment.afterpay

import android.content.res.Resources
import app.payments.res.PriceFormatter
import app.payments.res.ResourceIds
import app.payments.res.StoreHelper
import app.payments.res.StringResources
import d.a.p3.payment.PaymentProfile
import d.a.p3.payment.ProfileItemMapper
import d.a.p3.payment.SavedProfileItem

class AfterpayProfileItemMapper(
    private val resources: Resources,
    private val storeHelper: StoreHelper,
    private val priceFormatter: PriceFormatter,
    private val orderTotal: Double,
) : ProfileItemMapper {
    /**
     * Matches on the profile's own type rather than its payment method, and returns null for any
     * other profile. For example, an orderTotal of 100.0 gives 100.0 / 4 = 25.0, which is
     * formatted with a currency symbol into the installments string. The second line is always
     * null.
     */
    override fun toProfileItem(paymentProfile: PaymentProfile): SavedProfileItem? {
        return takeIf { paymentProfile is AfterpayPaymentProfile }?.let {
            SavedProfileItem(
                if (storeHelper.isAvailable()) ResourceIds.calmetia_clearpay_logo else ResourceIds.calmetia_afterpay_logo,
                resources.getString(
                    StringResources.calmetia_afterpay_installments,
                    priceFormatter.format(
                        orderTotal / NUM_OF_INSTALLMENTS,
                        withSymbol = true
                    )
                ),
                null
            )
        }
    }

    private companion object {
        const val NUM_OF_INSTALLMENTS = 4
    }
}
