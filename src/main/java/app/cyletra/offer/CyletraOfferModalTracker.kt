/*
 * Records tap events on the offer modal, tagging each with the fixed page name and the current
 * transaction id; the companion constants are the event names that callers pass in.
 */
package app.cyletra.offer

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager

internal class CyletraOfferModalTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
) : BackNavTracker(wfTrackingManager, trackingInfo), CyletraBenefitsTracker {
    override fun trackEvent(eventName: String) {
        // Every event is recorded as a TAP, whatever name is passed.
        wfTrackingManager.trackSimpleEvent(eventName, TrackingAction.TAP, PAGE_NAME, trackingInfo.getTransactionId())
    }

    /**
     * Event names for the financing choices, the promo and rewards terms, and the rewards button;
     * PAGE_NAME is attached to every event.
     */
    companion object {
        const val PAGE_NAME: String = "CYLETRA_OFFERMODAL"
        const val TWELVE_MONTHS_FINANCING_SELECTED: String = "CYLETRA_12MO_FIN"
        const val SIX_MONTHS_FINANCING_SELECTED: String = "CYLETRA_6MO_FIN"
        const val PROMO_TERMS: String = "CYLETRA_FIRST_ORDER_PROMO_DETAILS"
        const val REWARDS_TERMS: String = "CYLETRA_REWARDS_TERMS_DETAILS"
        const val REWARDS_OFFER_SELECTED: String = "CYLETRA_REWARDS_TERMS_BUTTON"
        const val SPECIAL_FINANCE_TERMS: String = "CYLETRA_SPECIAL_FINANCE_DETAILS"
    }
}
