package app.payment

import io.reactivex.Single as v

/**
 * One enablement check per payment type: PayPal, Afterpay and cards.
 */
interface WayPayFeatures {
    fun isPayPalWayPayEnabled(): v<Boolean>
    fun isAfterpayWayPayEnabled(): v<Boolean>
    fun isCardsWayPayEnabled(): v<Boolean>
}
