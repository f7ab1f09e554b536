package app.cart.offers

/**
 * Tracks the offer section's actions: promotion codes, store credit and gift certificates, rewards
 * and the info link. [PromoTrackingReporter] sends them.
 */
interface OffersTracker {
    fun trackOpenBasketPromo()
    fun trackBasketRewardsApplyTap()
    fun trackBasketRewardsApplyFailure()
    fun trackApplyStoreCreditSubmit()
    fun trackRemoveScGcSuccess()
    fun trackBasketRewardsApplySuccess()
    fun trackApplyStoreCreditFailure()
    fun trackBasketPromoApplyFailure(promoCode: String)
    fun trackBasketPromoApplySuccess(promoCode: String)
    fun trackBasketPromoApplySubmit(promoCode: String)
    fun trackRemoveScGcFailure()
    fun trackBasketPromoRemove(promotionId: String)
    fun trackRemoveScGcSubmit()
    fun trackApplyStoreCreditSuccess()
}
