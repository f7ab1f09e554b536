/*
 * Creates a new PayPalPaymentProfileMapper from Android resources on every call.
 */
package d.a.calmetia.di

import android.content.res.Resources
import d.a.p3.n.paypal.PayPalPaymentProfileMapper

class PayPalModule(private val resources: Resources) {
    fun createPayPalComponent(): PayPalPaymentProfileMapper = PayPalPaymentProfileMapper(resources)
}
