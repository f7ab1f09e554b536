package app.calmetia.repository

import payment.options.platform.PaymentOptionsFromPlatform
import l2.b.v

/**
 * Source of the payment options the platform reports as available.
 */
interface PaymentOptionsProvider {
    operator fun invoke(): v<List<PaymentOptionsFromPlatform>>
}
