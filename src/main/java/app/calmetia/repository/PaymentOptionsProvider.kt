/*
 * Contract for loading platform payment options, called like a function through invoke.
 */
package app.calmetia.repository

import payment.options.platform.PaymentOptionsFromPlatform
import io.reactivex.Single

interface PaymentOptionsProvider {
    operator fun invoke(): Single<List<PaymentOptionsFromPlatform>>
}
