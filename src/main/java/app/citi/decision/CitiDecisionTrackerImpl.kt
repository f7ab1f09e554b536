/*
 * Logs analytics for the decision screen using the tracking manager and transaction token held by
 * BackNavTracker, which the presenter also reads for its button events. Every event that
 * trackDisplay sends is keyed on the result's trackingKey.
 */
package app.citi.decision

import app.mvp.BackNavTracker
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import d.a.a.a.g.card.model.ApplicationResult

class CitiDecisionTrackerImpl(
    wfTrackingManager: TrackingManager,
    trackingInfo: TransactionToken,
    private val dataModel: ApplicationResult
) : BackNavTracker(wfTrackingManager, trackingInfo), CitiDecisionTracker {

    companion object {
        private const val PAGE_NAME = "WAYFAIRCARD_RESULT"
        private const val CONTINUE_BUTTON = "WFCC_BTN_CONTINUE"
        private const val CALL_CUSTOMER_SERVICE = "CALL_CUSTOMER_SERVICE"
        private const val APR = "APR"
        private const val CREDIT_LIMIT = "CREDITLIMIT"
    }

    /**
     * Sends a DISPLAY event, then a TAP event under the same key. For the two approval keys, the
     * TAP event also carries the APR and the credit limit as strings.
     */
    fun trackDisplay() {
        wfTrackingManager.trackSimpleEvent(dataModel.trackingKey, TrackingAction.DISPLAY, PAGE_NAME, trackingInfo.transactionId)

        val trackingKey = dataModel.trackingKey
        when (trackingKey) {
            "WFCC_RESULT_CARD_APPROVE_WFCC", "WFCC_RESULT_CARD_APPROVE_WFMC" -> {
                // For these keys, decisionInfo must be an ApprovedDecision or the cast throws
                // ClassCastException; the payload maps APR and CREDITLIMIT to each value's
                // toString.
                val decisionInfo = dataModel.decisionInfo as ApplicationResult.DecisionInfo.ApprovedDecision

                wfTrackingManager.trackEventWithPayload(
                    eventName = trackingKey,
                    eventType = TrackingAction.TAP,
                    screenName = PAGE_NAME,
                    payload = mapOf(APR to decisionInfo.apr.toString(), CREDIT_LIMIT to decisionInfo.creditLimit.toString()),
                    transactionId = trackingInfo.transactionId
                )
            }
            else -> wfTrackingManager.trackSimpleEvent(trackingKey, TrackingAction.TAP, PAGE_NAME, trackingInfo.transactionId)
        }
    }
}
