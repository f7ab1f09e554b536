package app.calmetia.repository

import payment.options.platform.PaymentOptionsFromPlatform
import io.reactivex.Single as v

/**
 * Source of the payment options the platform reports as available.
 */
interface PaymentOptionsProvider {
    operator fun invoke(): v<List<PaymentOptionsFromPlatform>>
}
