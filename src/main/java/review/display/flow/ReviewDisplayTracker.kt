/*
 * Reports user actions on review display cards to the scribe page tracker as events carrying the
 * SKU. The read-more event name depends on the card type given at construction. Edit clicks are
 * also sent to the inherited WfTrackingManager.
 */
package review.display.flow

import app.di.providers.CollectionUtils
import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage
import ugc.review.container.ReviewCardType

class ReviewDisplayTracker(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage,
    private val reviewCardType: ReviewCardType
) : BackNavTracker(wfTrackingManager, trackingInfo), ReviewTracker {
    companion object {
        /**
         * Metadata key under which every event's SKU is stored, e.g. {"Sku": "A1"}.
         */
        const val SKU = "Sku"
    }

    override fun trackReadMoreExpanded(sku: String) {
        // Only PENDING_REVIEW cards get the PENDINGREVIEWDISPLAY event name; every other card type
        // falls through to REVIEWDISPLAY_EXPANDCOMMENT, with the same SKU metadata.
        if (reviewCardType == ReviewCardType.PENDING_REVIEW) {
            val metadata = CollectionUtils.mapOf(
                Pair(SKU, sku)
            )

            scribeTracker.trackEvent(
                WebActionEvent(
                    "PENDINGREVIEWDISPLAY_EXPANDCOMMENT",
                    UserActionType.TAP, metadata
                )
            )
        } else {

            val metadata = CollectionUtils.mapOf(
                Pair(SKU, sku)
            )

            scribeTracker.trackEvent(
                WebActionEvent(
                    "REVIEWDISPLAY_EXPANDCOMMENT",
                    UserActionType.TAP, metadata
                )
            )
        }
    }

    override fun trackEditClicked(sku: String) {
        // The SKU is part of the widget id instead of metadata, e.g. sku "A1" gives
        // "REVIEWDISPLAY_EDITREVIEW_A1", so the click event carries an empty map.
        val widgetId = "REVIEWDISPLAY_EDITREVIEW_" + sku

        scribeTracker.trackClickLocation(
            WebClickEvent(
                widgetId,
                emptyMap()
            )
        )
        // Edit is the only action here reported twice: as a scribe click location and through
        // wfTrackingManager with a null payload.
        wfTrackingManager.trackWithPayload(widgetId, null)
    }

    /**
     * Recorded as a TAP action under an _UNCLICKABLE event name, with the same SKU metadata as the
     * other events.
     */
    override fun trackHelpfulClicked(sku: String) {

        val metadata = CollectionUtils.mapOf(
            Pair(SKU, sku)
        )

        scribeTracker.trackEvent(
            WebActionEvent(
                "REVIEW_HELPFUL_UNCLICKABLE",
                UserActionType.TAP, metadata
            )
        )
    }

    /**
     * Same shape as the helpful event: a TAP action with SKU metadata under a fixed _UNCLICKABLE
     * name.
     */
    override fun trackPhotoTapped(sku: String) {
        val metadata = CollectionUtils.mapOf(
            Pair(SKU, sku)
        )

        scribeTracker.trackEvent(
            WebActionEvent(
                "REVIEWDISPLAY_VIEWPHOTO_UNCLICKABLE",
                UserActionType.TAP, metadata
            )
        )
    }
}
