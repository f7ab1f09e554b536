/*
 * Turns review-screen user actions into tracking calls. Most actions become a single
 * WebActionEvent tap on scribeTracker. sendTrackingEvent sends a click both to scribeTracker and
 * to the tracking manager inherited from BackNavTracker. The class also acts as the
 * PurchaseReviewsListener. Its state is the constructor dependencies plus the lateinit gson
 * property, which must be set before anything reads it.
 */
package app.ugc.reviews

import android.content.res.Resources
import app.mvp.BackNavTracker
import app.tracking.WfTrackingManager as TrackingManager
import app.tracking.TransactionToken
import app.tracking2.ScribeDependencies
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import app.resources2.UgcStringResources
import d.a.g.f.purchasereviews.ReviewSortOrder
import com.google.gson.Gson

class ReviewTrackingPresenter(
        trackingManager: TrackingManager,
        trackingInfo: TransactionToken,
        private val scribeTracker: TrackablePage,
        private val resources: Resources,
        private val scribeEventHelper: ScribeDependencies
) : BackNavTracker(trackingManager, trackingInfo), PurchaseReviewsListener {

    lateinit var gson: Gson


    /**
     * Reports one event name and params to both trackers. params defaults to an empty map, but
     * callers may pass null explicitly.
     */
    fun sendTrackingEvent(
            event: String, params: Map<String, String>? = mapOf()
    ) {
        scribeTracker.trackClickLocation(WebClickEvent(event, params))
        wfTrackingManager.trackWithPayload(event, params)
    }

    fun trackSortSelection(sortBySetting: ReviewSortOrder) {
        // The when covers every ReviewSortOrder value with no else, so a new sort order fails
        // compilation here until it is mapped.
        val trackingType = when (sortBySetting) {
            ReviewSortOrder.MOST_RECENT -> "DATEDESCENDING"
            ReviewSortOrder.MOST_HELPFUL -> "HELPFUL"
        }
        scribeTracker.trackEvent(WebActionEvent(trackingType, UserActionType.TAP, null))
    }

    fun trackSuccessModalClick(currentSku: String, buttonText: String) {
        // Matches the button by its localized label, so buttonText must equal the current resource
        // string exactly. Any other label throws IllegalArgumentException.
        val trackingType = when (buttonText) {
            resources.getString(UgcStringResources.ugc_write_review_success_modal_positive_button_text) -> "WAR_WRITEANOTHERREVIEW_CLICK"
            resources.getString(UgcStringResources.ugc_ok) -> "ProductReviewSMOk"
            resources.getString(UgcStringResources.ugc_write_review_success_modal_negative_default_button_text) -> "WAR_WRITEANOTHERREVIEW_CLOSE"
            else -> throw IllegalArgumentException("I don't know how to deal with $buttonText.")
        }
        // Only the write-another-review click includes the SKU and goes to both trackers. For
        // example, SKU ABC123 yields WAR_WRITEANOTHERREVIEW_CLICK_ABC123. The other buttons send a
        // plain tap event.
        if (trackingType == "WAR_WRITEANOTHERREVIEW_CLICK") {
            sendTrackingEvent("${trackingType}_$currentSku")
        } else {
            scribeTracker.trackEvent(WebActionEvent(trackingType, UserActionType.TAP, null))
        }
    }

    fun trackSweepstakesTermsTap() {
        scribeTracker.trackEvent(WebActionEvent("WAR_SWEEPSTAKESTERMS_UPPER", UserActionType.TAP, null))
    }

    fun trackChangeInfoTap() {
        scribeTracker.trackEvent(WebActionEvent("WAR_CHANGEINFO", UserActionType.TAP, null))
    }

    companion object {
        private const val SORT = "Sort"
        private const val PAST_REVIEWS = "PastReviews"
    }

}
