/*
 * Reports cart offer events (promo codes, basket rewards, store credit and SC/GC removal) to the
 * tracking manager. Every override goes through track, which adds the screen name fixed at
 * construction and the token's transaction id. Each event is a name plus an action. Rewards, store
 * credit and SC/GC reuse one name across TAP, SUBMIT, SUCCESS and FAILURE, while promo-code apply
 * outcomes each get their own name.
 */
package app.cart.offers

import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken

class PromoTrackingReporter(
    private val wfTrackingManager: TrackingManager,
    private val trackingInfo: TransactionToken,
    private val trackingScreenName: String
) : OffersTracker {
    override fun trackOpenBasketPromo() {
        track("OpenBasketPromo", TrackingAction.TAP, mapOf())
    }

    override fun trackBasketRewardsApplyTap() {
        track("BasketRewardsApply", TrackingAction.TAP, mapOf())
    }

    override fun trackBasketRewardsApplyFailure() {
        track("BasketRewardsApply", TrackingAction.FAILURE, mapOf())
    }

    override fun trackApplyStoreCreditSubmit() {
        track("APPLY_STORE_CREDIT", TrackingAction.SUBMIT, mapOf())
    }

    override fun trackRemoveScGcSuccess() {
        track("REMOVE_SC_GC", TrackingAction.SUCCESS, mapOf())
    }

    override fun trackBasketRewardsApplySuccess() {
        track("BasketRewardsApply", TrackingAction.SUCCESS, mapOf())
    }

    override fun trackApplyStoreCreditFailure() {
        track("APPLY_STORE_CREDIT", TrackingAction.FAILURE, mapOf())
    }

    override fun trackBasketPromoApplyFailure(promoCode: String) {
        track("BasketPromoApplyFailure", TrackingAction.FAILURE, mapOf("promoCode" to promoCode))
    }

    override fun trackBasketPromoApplySuccess(promoCode: String) {
        track("BasketPromoApplySuccess", TrackingAction.SUCCESS, mapOf("promoCode" to promoCode))
    }

    override fun trackBasketPromoApplySubmit(promoCode: String) {
        track("BasketPromoApply", TrackingAction.SUBMIT, mapOf("promoCode" to promoCode))
    }

    override fun trackRemoveScGcFailure() {
        track("REMOVE_SC_GC", TrackingAction.FAILURE, mapOf())
    }

    override fun trackBasketPromoRemove(promotionId: String) {
        // Removal sends the promotion id under the promo_id key, not the promoCode key that the
        // apply events use.
        track("BasketPromoRemove", TrackingAction.SUBMIT, mapOf("promo_id" to promotionId))
    }

    override fun trackRemoveScGcSubmit() {
        track("REMOVE_SC_GC", TrackingAction.SUBMIT, mapOf())
    }

    override fun trackApplyStoreCreditSuccess() {
        track("APPLY_STORE_CREDIT", TrackingAction.SUCCESS, mapOf())
    }

    /**
     * The transaction id is read from the token on each call, not captured at construction. Params
     * pass through as given, and events without a code send an empty map.
     */
    fun track(eventName: String, action: TrackingAction, params: Map<String, String>) {
        wfTrackingManager.trackEventWithPayload(eventName, action, trackingScreenName, params, trackingInfo.transactionId)
    }
}
