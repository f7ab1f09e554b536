package app.review.carousel

import app.mvp.BackNavTracker
import app.reviews.ui.ReviewViewModel
import app.reviews.ui.ReviewViewModel.ReviewerBadge.*
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import scribe.page.TrackablePage

/**
 * Turns each user action on review images into one tap event sent through scribeTracker. The
 * showingPhotosCarousel flag is fixed at construction. In every method except
 * trackLastPhotoReached it picks between the carousel event name and the plain one, and it also
 * decides whether the rank goes into the payload. The manager and transaction token are only
 * handed on to BackNavTracker, and no method here reads them.
 */
class ReviewCarouselTracker(
    trackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage,
    private val showingPhotosCarousel: Boolean
) : BackNavTracker(trackingManager, trackingInfo), ImageDetailTracker {

    /**
     * Most event names come in pairs, one sent when showingPhotosCarousel is true and one when it
     * is false. Changing a string here changes only what gets reported, not any behavior in this
     * class.
     */
    companion object {
        const val WF_TOGGLE_VISIBILITY_MORE_CAROUSEL = "TOGGLE_VISIBILITY_MORE_CAROUSEL"
        const val WF_TOGGLE_VISIBILITY_LESS_CAROUSEL = "TOGGLE_VISIBILITY_LESS_CAROUSEL"
        const val WF_PROD_REVIEW_HELPFUL_CAROUSEL = "PROD_REVIEW_HELPFUL_CAROUSEL"
        const val WF_PROD_REVIEW_HELPFUL_UNDO_CAROUSEL = "PROD_REVIEW_HELPFUL_UNDO_CAROUSEL"

        /**
         * Both swipe directions use this name when the carousel is off, so outside the carousel a
         * back swipe and a forward swipe send the same event name.
         */
        const val WF_CUSTOMERREVIEWIMAGESWIPE = "CUSTOMERREVIEWIMAGESWIPE"

        const val WF_REVIEW_READMORE = "REVIEW_READMORE"
        const val WF_REVIEW_READLESS = "REVIEW_READLESS"
        const val WF_REVIEW_HELPFUL_UNDO = "REVIEW_HELPFUL_UNDO"
        const val WF_REVIEW_IMG_CLOSE = "REVIEW_IMG_CLOSE"
        const val WF_REVIEW_HELPFUL = "REVIEW_HELPFUL"

        const val WF_REVIEW_IMG_CAROUSEL_CLOSE = "REVIEW_IMG_CAROUSEL_CLOSE"
        const val WF_REVIEW_IMG_CAROUSEL_LEFT = "REVIEW_IMG_CAROUSEL_LEFT"
        const val WF_REVIEW_IMG_CAROUSEL_LOADMORE = "REVIEW_IMG_CAROUSEL_LOADMORE"
        const val WF_REVIEW_IMG_CAROUSEL_RIGHT = "REVIEW_IMG_CAROUSEL_RIGHT"

        // Payload constants
        const val WF_PAYLOAD_KEY_CUPHOTOID = "cuphotoID"
        /**
         * Keys of the map built by buildPayload. Every value stored under them is a string,
         * produced by toString on the numeric argument.
         */
        const val WF_PAYLOAD_KEY_LOADEDREVIEWID = "loadedReviewIds"
        const val WF_PAYLOAD_KEY_RANK = "rank"
        const val WF_TRACKING_NAME_PDP = "PDP"

        /**
         * Badge tooltip names read only by trackToolTip. The buyer pair further down also serves
         * as the fallback for any level that matches no badge listed in the when.
         */
        const val WF_REVIEW_BADGE_TOP_1000_REVIEWER = "REVIEW_BADGE_TOP_1000_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_1000_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_1000_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TOP_500_REVIEWER = "REVIEW_BADGE_TOP_500_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_500_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_500_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TOP_100_REVIEWER = "REVIEW_BADGE_TOP_100_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_100_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_100_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TOP_50_REVIEWER = "REVIEW_BADGE_TOP_50_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_50_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_50_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TOP_10_REVIEWER = "REVIEW_BADGE_TOP_10_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_10_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_10_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TOP_5_REVIEWER = "REVIEW_BADGE_TOP_5_REVIEWER"
        const val WF_REVIEW_BADGE_TOP_5_REVIEWER_CAROUSEL = "REVIEW_BADGE_TOP_5_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_POWER_REVIEWS = "REVIEW_BADGE_POWER_REVIEWS"
        const val WF_REVIEW_BADGE_POWER_REVIEWS_CAROUSEL = "REVIEW_BADGE_POWER_REVIEWS_CAROUSEL"
        const val WF_REVIEW_BADGE_BAZAARVOICE = "REVIEW_BADGE_BAZAARVOICE"
        const val WF_REVIEW_BADGE_BAZAARVOICE_CAROUSEL = "REVIEW_BADGE_BAZAARVOICE_CAROUSEL"
        const val WF_REVIEW_BADGE_EMPLOYEE = "REVIEW_BADGE_EMPLOYEE"
        const val WF_REVIEW_BADGE_EMPLOYEE_CAROUSEL = "REVIEW_BADGE_EMPLOYEE_CAROUSEL"
        const val WF_REVIEW_BADGE_NEIGHBORS_PROGRAM = "REVIEW_BADGE_NEIGHBORS_PROGRAM"
        const val WF_REVIEW_BADGE_NEIGHBORS_PROGRAM_CAROUSEL = "REVIEW_BADGE_NEIGHBORS_PROGRAM_CAROUSEL"
        const val WF_REVIEW_BADGE_BUSINESS_REVIEWER = "REVIEW_BADGE_BUSINESS_REVIEWER"
        const val WF_REVIEW_BADGE_BUSINESS_REVIEWER_CAROUSEL = "REVIEW_BADGE_BUSINESS_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_BUYER_REVIEWER = "REVIEW_BADGE_BUYER_REVIEWER"
        const val WF_REVIEW_BADGE_BUYER_REVIEWER_CAROUSEL = "REVIEW_BADGE_BUYER_REVIEWER_CAROUSEL"
        const val WF_REVIEW_BADGE_TRADE_REVIEWER = "REVIEW_BADGE_TRADE_REVIEWER"
        const val WF_REVIEW_BADGE_TRADE_REVIEWER_CAROUSEL = "REVIEW_BADGE_TRADE_REVIEWER_CAROUSEL"
    }

    /**
     * The payload is copied with toMap before sending. The helpful and comment methods pass the
     * map from buildPayload as it is, but the entries are the same either way.
     */
    override fun trackPhotoSwipeBack(rank: Int, cuPhotoId: Long, loadedReviewIds: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_REVIEW_IMG_CAROUSEL_LEFT
        } else {
            WF_CUSTOMERREVIEWIMAGESWIPE
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank).toMap()
        ))
    }

    override fun trackToolTip(level: Int) {
        // values() returns the badges in declaration order, so if two badges share a level, the
        // first one declared is chosen. A level that no badge uses gives null.
        val badge: ReviewViewModel.ReviewerBadge? = ReviewViewModel.ReviewerBadge.values().firstOrNull { it.level == level }
        // A null badge, or any badge not named in a branch below, falls to the else branch. For
        // example, a level that no badge carries is reported under the buyer reviewer name.
        val trackingName = when (badge) {
            TOP_REVIEWER_1000 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_1000_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_1000_REVIEWER
            TOP_REVIEWER_500 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_500_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_500_REVIEWER
            TOP_REVIEWER_100 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_100_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_100_REVIEWER
            TOP_REVIEWER_50 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_50_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_50_REVIEWER
            TOP_REVIEWER_10 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_10_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_10_REVIEWER
            TOP_REVIEWER_5 -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TOP_5_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TOP_5_REVIEWER
            POWER_REVIEWS -> if (showingPhotosCarousel) WF_REVIEW_BADGE_POWER_REVIEWS_CAROUSEL else WF_REVIEW_BADGE_POWER_REVIEWS
            BAZAAR_VOICE -> if (showingPhotosCarousel) WF_REVIEW_BADGE_BAZAARVOICE_CAROUSEL else WF_REVIEW_BADGE_BAZAARVOICE
            ELDAZA_EMPLOYEE -> if (showingPhotosCarousel) WF_REVIEW_BADGE_EMPLOYEE_CAROUSEL else WF_REVIEW_BADGE_EMPLOYEE
            // These two badges share one branch, so a tooltip on either one sends the neighbors
            // program name.
            TRIED_TRUE, NEIGHBOR_PROGRAM -> if (showingPhotosCarousel) WF_REVIEW_BADGE_NEIGHBORS_PROGRAM_CAROUSEL else WF_REVIEW_BADGE_NEIGHBORS_PROGRAM
            BUSINESS_REVIEWER -> if (showingPhotosCarousel) WF_REVIEW_BADGE_BUSINESS_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_BUSINESS_REVIEWER
            TRADE_REVIEWER_BADGE -> if (showingPhotosCarousel) WF_REVIEW_BADGE_TRADE_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_TRADE_REVIEWER
            else -> if (showingPhotosCarousel) WF_REVIEW_BADGE_BUYER_REVIEWER_CAROUSEL else WF_REVIEW_BADGE_BUYER_REVIEWER
        }
        // Tooltip taps send no payload, so no photo id, review count or rank goes with them.
        scribeTracker.trackEvent(WebActionEvent(trackingName, UserActionType.TAP, null))
    }

    /**
     * Works the same as trackPhotoSwipeBack, with the same payload. Only the carousel event name
     * differs, and both directions share the same non-carousel name.
     */
    override fun trackPhotoSwipeForward(rank: Int, cuPhotoId: Long, loadedReviewIds: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_REVIEW_IMG_CAROUSEL_RIGHT
        } else {
            WF_CUSTOMERREVIEWIMAGESWIPE
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank).toMap()
        ))
    }

    /**
     * This method and the helpful and comment methods below take cuPhotoId first and rank last,
     * while the swipe methods take rank first. Both rank and loadedReviewIds are Int, so the
     * compiler will not catch a swap; callers passing arguments by position must keep them in the
     * right slots.
     */
    override fun trackHelpfulRemovedFromList(cuPhotoId: Long, loadedReviewIds: Int, rank: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_TOGGLE_VISIBILITY_LESS_CAROUSEL
        } else {
            WF_REVIEW_READLESS
        }
        // The payload follows the same rule as every other payload here: rank is included only
        // when the carousel flag is set.
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank)
        ))
    }

    override fun trackHelpfulRemoved(cuPhotoId: Long, loadedReviewIds: Int, rank: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_PROD_REVIEW_HELPFUL_UNDO_CAROUSEL
        } else {
            WF_REVIEW_HELPFUL_UNDO
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank)
        ))
    }

    override fun trackHelpfulAdded(cuPhotoId: Long, loadedReviewIds: Int, rank: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_TOGGLE_VISIBILITY_MORE_CAROUSEL
        } else {
            WF_REVIEW_READMORE
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank)
        ))
    }

    override fun trackHelpfulAddedFromList(cuPhotoId: Long, loadedReviewIds: Int, rank: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_PROD_REVIEW_HELPFUL_CAROUSEL
        } else {
            WF_REVIEW_HELPFUL
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank)
        ))
    }

    // The rank is only reported while the photos carousel is shown
    fun buildPayload(cuPhotoId: Long, loadedReviewIds: Int, rank: Int): Map<String, String> {
        // For cuPhotoId 42, loadedReviewIds 7 and rank 3, the result in the carousel is
        // cuphotoID=42, loadedReviewIds=7 and rank=3. Outside the carousel it holds only the first
        // two entries, and the rank argument is ignored.
        val mutableMap = mutableMapOf<String, String>()
        mutableMap[WF_PAYLOAD_KEY_CUPHOTOID] = cuPhotoId.toString()
        mutableMap[WF_PAYLOAD_KEY_LOADEDREVIEWID] = loadedReviewIds.toString()
        if (showingPhotosCarousel) {
            mutableMap[WF_PAYLOAD_KEY_RANK] = rank.toString()
        }
        // The map is returned as a mutable map typed as read-only. Each call builds a fresh map,
        // so no entries carry over from one event to the next.
        return mutableMap
    }

    /**
     * Sends the same payload as the helpful methods, under the image event name chosen by the
     * carousel flag.
     */
    override fun trackCommentOpened(cuPhotoId: Long, loadedReviewIds: Int, rank: Int) {
        val pageName = if (showingPhotosCarousel) {
            WF_REVIEW_IMG_CAROUSEL_CLOSE
        } else {
            WF_REVIEW_IMG_CLOSE
        }
        scribeTracker.trackEvent(WebActionEvent(
            pageName,
            UserActionType.TAP,
            buildPayload(cuPhotoId, loadedReviewIds, rank)
        ))
    }

    /**
     * Sends no payload and always uses the carousel load-more name, whatever showingPhotosCarousel
     * holds.
     */
    override fun trackLastPhotoReached() {
        scribeTracker.trackEvent(WebActionEvent(
            WF_REVIEW_IMG_CAROUSEL_LOADMORE,
            UserActionType.TAP,
            null
        ))
    }
}
