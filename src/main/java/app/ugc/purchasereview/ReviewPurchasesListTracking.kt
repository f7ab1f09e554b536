/*
 * Turns review-list user events into analytics calls. Each event goes either to the review tracker
 * helper, which takes event names, or to the tracking manager, which also takes a tracking action,
 * a page name and the transaction id. Event names are fixed strings, and some are suffixed with
 * the review's rating or sku.
 */
package app.ugc.purchasereview

import android.content.res.Resources
import app.resources2.ReviewTracker
import app.resources2.UgcStringResources
import app.tracking.TrackingAction
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.ugc.reviews.PurchaseReviewDataModel

class ReviewPurchasesListTracking(
    private val trackingManager: WfTrackingManager,
    private val trackingInfo: TransactionToken,
    private val resources: Resources,
    private val trackingHelper: ReviewTracker
) {

    fun trackWriteAReviewTapped() {
        trackingHelper.trackClick("WAR_WRITEAREVIEW")
    }

    fun trackChangeInfoTapped() {
        trackingManager.trackSimpleEvent(
            "WAR_CHANGEINFO",
            TrackingAction.TAP,
            "ReviewsCreate",
            trackingInfo.transactionId
        )
    }

    fun trackWriteReviewSuccessButton(sku: String, buttonText: String) {
        // The button label, not an id, selects the event. It is compared with localized texts, so
        // it must come from the same Resources, and any other label throws
        // IllegalArgumentException. For example, the success modal's positive text maps to
        // WAR_WRITEANOTHERREVIEW_CLICK.
        val eventName = when (buttonText) {
            resources.getString(UgcStringResources.ugc_write_review_success_modal_positive_button_text) -> "WAR_WRITEANOTHERREVIEW_CLICK"
            resources.getString(UgcStringResources.ugc_ok) -> "ProductReviewSMOk"
            resources.getString(UgcStringResources.ugc_write_review_success_modal_negative_default_button_text) -> "WAR_WRITEANOTHERREVIEW_CLOSE"
            else -> throw IllegalArgumentException("I don't know how to deal with $buttonText.")
        }
        // Only the write-another click goes to the helper with the sku appended, so sku ABC123
        // gives WAR_WRITEANOTHERREVIEW_CLICK_ABC123. OK and close go to the manager without a sku.
        if (eventName == "WAR_WRITEANOTHERREVIEW_CLICK") {
            trackingHelper.trackEvent(eventName, eventName + "_" + sku)
        } else {
            trackingManager.trackSimpleEvent(
                eventName,
                TrackingAction.TAP,
                "PRODUCTREVIEWACCOUNTVIEW",
                trackingInfo.transactionId
            )
        }
    }

    fun trackSeePastReviewsUpperTapped() {
        trackingHelper.trackClick("WAR_SEEPASTREVIEWS_UPPER")
    }

    fun trackStartShoppingTapped() {
        trackingHelper.trackClick("WAR_STARTSHOPPING")
    }

    fun trackSweepstakesTermsTapped() {
        trackingHelper.trackClick("WAR_SWEEPSTAKESTERMS_UPPER")
    }

    fun trackAccountViewDisplayed() {
        // The same name is sent both as the event and as the event_name value.
        trackingHelper.sendTrackingEvent(
            "ProductReviewAccountView",
            "event_name",
            "ProductReviewAccountView"
        )
    }

    fun trackReviewRatingClicked(dataModel: PurchaseReviewDataModel) {
        // The rating comes before the sku: rating r and sku s give
        // WAR_PRODUCTREVIEWRATING_CLICK_r_s, sent under the base name
        // WAR_PRODUCTREVIEWRATING_CLICK.
        val eventName = "WAR_PRODUCTREVIEWRATING_CLICK_" + dataModel.rating + "_" + dataModel.sku
        trackingHelper.trackEvent("WAR_PRODUCTREVIEWRATING_CLICK", eventName)
    }

    fun trackReviewCardClicked(dataModel: PurchaseReviewDataModel) {
        val eventName = "WAR_PRODUCTREVIEWCARD_CLICK_" + dataModel.sku
        trackingHelper.trackEvent("WAR_PRODUCTREVIEWCARD_CLICK", eventName)
    }

    fun trackSeePastReviewsTapped() {
        trackingHelper.trackClick("WAR_SEEPASTREVIEWS")
    }

    fun trackPastReviewsDisplayed() {
        val eventName = "PastReviewsList"
        // The event name is repeated as the event_name attribute in the payload, and the event is
        // sent with a DISPLAY action rather than a tap.
        val attributes = mapOf("event_name" to eventName)
        trackingManager.trackEventWithPayload(
            eventName,
            TrackingAction.DISPLAY,
            eventName,
            attributes,
            trackingInfo.transactionId
        )
    }

    fun trackCommunityGuidelinesTapped() {
        trackingHelper.trackClick("UGC_COMMUNITYGUIDELINES")
    }

    fun trackPastReviewsCloseTapped() {
        trackingManager.trackSimpleEvent(
            "WAR_PASTPRODUCTREVIEW_CLOSE",
            TrackingAction.TAP,
            "PastReviewsList",
            trackingInfo.transactionId
        )
    }

    fun trackTermsTapped() {
        trackingHelper.trackClick("ACCOUNT_MEMBERSHIP_TRIEDANDTRUE_TERMS")
    }
}
