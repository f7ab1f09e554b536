/*
 * Builds an AfterpayProfileItemMapper for one amount, taking the store helper and price formatter
 * from HelperModule.
 */
package d.a.calmetia.di

import android.content.res.Resources
import d.a.p3.payment.afterpay.AfterpayProfileItemMapper

class AfterpayModule(
    private val resources: Resources,
    private val helperModule: HelperModule
) {
    fun createComponent(amount: Double): AfterpayProfileItemMapper =
        AfterpayProfileItemMapper(resources, helperModule.storeHelper, helperModule.priceFormatter, amount)
}
