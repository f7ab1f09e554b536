/*
 * Turns review-card clicks and success-dialog button choices into tracking events. Card events and
 * the write-another-review click go through sendTrackingEvent, which sends to both the scribe page
 * tracker and the inherited tracking manager. The other dialog buttons go to the scribe tracker
 * only, as tap actions.
 */
package d.a.g.f.purchasereviews.presenter

import android.content.res.Resources
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.mvp.BackNavTracker
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import com.eldaza.ugc.R
import app.ugc.reviews.PurchaseReviewDataModel

internal class OpenReviewTracker(
    wfTrackingManager: TrackingManager,
    private val scribeTracker: TrackablePage,
    private val resources: Resources,
    trackingInfo: TransactionToken
) : BackNavTracker(wfTrackingManager, trackingInfo), ReviewsTracker {

    override fun trackHelpfulnessAdded(dataModel: PurchaseReviewDataModel) {
        // For rating 4 and sku AB1, this line is WAR_PRODUCTREVIEWRATING_CLICK_4_AB1.
        val line = "WAR_PRODUCTREVIEWRATING_CLICK_${dataModel.rating}_${dataModel.sku}"
        sendTrackingEvent(line)
    }

    override fun trackHelpfulnessRemoved(dataModel: PurchaseReviewDataModel) {
        val line = "WAR_PRODUCTREVIEWCARD_CLICK_${dataModel.sku}"
        sendTrackingEvent(line)
    }

    override fun trackHelpfulVote(currentSku: String, buttonTextResId: Int) {
        val buttonText = resources.getString(buttonTextResId)
        // The resolved label is checked against three known strings in order, and the first match
        // wins. Any other label throws IllegalArgumentException.
        val lineKey = when (buttonText) {
            resources.getString(R.string.ugc_write_review_success_modal_positive_button_text) -> "WAR_WRITEANOTHERREVIEW_CLICK"
            resources.getString(R.string.ugc_ok) -> "ProductReviewSMOk"
            resources.getString(R.string.ugc_write_review_success_modal_negative_default_button_text) -> "WAR_WRITEANOTHERREVIEW_CLOSE"
            else -> throw IllegalArgumentException("I don't know how to deal with $buttonText.")
        }

        // Only the write-another-review click carries the sku, for example
        // WAR_WRITEANOTHERREVIEW_CLICK_X9 for sku X9. That event also reaches both trackers.
        if (lineKey == "WAR_WRITEANOTHERREVIEW_CLICK") {
            sendTrackingEvent("${lineKey}_$currentSku")
        } else {
            scribeTracker.trackEvent(WebActionEvent(lineKey, UserActionType.TAP, null))
        }
    }

    fun sendTrackingEvent(line: String) {
        scribeTracker.trackClickLocation(WebClickEvent(line, null))
        wfTrackingManager.trackWithPayload(line, null)
    }
}
