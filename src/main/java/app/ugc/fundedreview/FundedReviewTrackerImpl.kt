/*
 * Sends the funded review modal's tracking events. Maybe later, dismissal and impressions go to
 * the page tracker as tap actions. A click goes both to the page tracker and to the base tracking
 * manager. Impressions produce one event per opportunity, each with a payload of sku, program,
 * incentive and expiration date.
 */
package app.ugc.fundedreview

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import ugc.funded.model.FundedReviewDataModel

class FundedReviewTrackerImpl(
    trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(trackingManager, trackingInfo), FundedReviewTracker {

    override fun trackMaybeLater() {
        scribeTracker.trackEvent(
            WebActionEvent(
                WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_MAYBELATER,
                UserActionType.TAP,
                null
            )
        )
    }

    /**
     * Null data or a null opportunity list sends nothing. Three opportunities send three events,
     * each with a four-key payload.
     */
    override fun trackImpressions(fundedRequestData: FundedReviewDataModel?) {
        fundedRequestData?.reviewOpportunities?.let { opportunities ->
            opportunities.forEach { opportunity ->
                    val payload = mutableMapOf<String, String>().apply {
                        // A missing sku or expiration date becomes an empty string. Program and
                        // incentive go through toString, so a null value becomes the text "null".
                        put(WF_PAYLOAD_KEY_SKU, opportunity?.sku ?: "")
                        put(WF_PAYLOAD_KEY_PROGRAM, opportunity.ptrType.toString())
                        put(WF_PAYLOAD_KEY_INCENTIVE, opportunity.incentiveAmount.toString())
                        put(WF_PAYLOAD_KEY_EXPIRATION_DATE, opportunity.incentiveExpirationDate ?: "")
                    }
                scribeTracker.trackEvent(
                    WebActionEvent(
                        WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_IMPRESSION,
                        UserActionType.TAP,
                        payload
                    )
                )
            }
        }
    }

    override fun trackClick() {
        // Both calls use the same click name and no payload; wfTrackingManager is not declared in
        // this class.
        scribeTracker.trackClickLocation(WebClickEvent(WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_CLICK, null))
        wfTrackingManager.trackWithPayload(
            WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_CLICK, null
        )
    }

    override fun trackDismiss() {
        scribeTracker.trackEvent(
            WebActionEvent(
                WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_DISMISS,
                UserActionType.TAP,
                null
            )
        )
    }

    companion object {
        private const val WF_PAYLOAD_KEY_SKU = "Sku"
        private const val WF_PAYLOAD_KEY_PROGRAM = "Program"
        private const val WF_PAYLOAD_KEY_INCENTIVE = "Incentive"
        private const val WF_PAYLOAD_KEY_EXPIRATION_DATE = "ExpirationDate"

        private const val WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_MAYBELATER =
            "WRITEAREVIEW_FUNDEDMODAL_MAYBELATER"
        private const val WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_DISMISS =
            "WRITEAREVIEW_FUNDEDMODAL_DISMISS"
        private const val WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_CLICK =
            "WRITEAREVIEW_FUNDEDMODAL_CLICK"
        private const val WF_TRACKING_NAME_WRITEAREVIEW_FUNDEDMODAL_IMPRESSION =
            "WRITEAREVIEW_FUNDEDMODAL_IMPRESSION"
    }
}
