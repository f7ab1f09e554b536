/*
 * Reports asynchronously whether each WayPay payment option is enabled.
 */
package app.payment

import io.reactivex.Single

interface WayPayFeatures {
    fun isPayPalWayPayEnabled(): Single<Boolean>
    fun isAfterpayWayPayEnabled(): Single<Boolean>
    fun isCardsWayPayEnabled(): Single<Boolean>
}
