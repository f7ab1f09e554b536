/*
 * Reports user interactions on the write-review screen to analytics by turning each
 * WriteReviewTracker callback into an event on the injected TrackablePage. Most callbacks send a
 * WebActionEvent of type TAP with a fixed event name and a string map built from the
 * PurchaseReviewDataModel by one of the two companion builders. Submit and close-exit instead
 * record a click location whose ID embeds the SKU, sent both to the scribe page and to the
 * inherited WfTrackingManager. The class keeps no state of its own, so its methods can be called
 * in any order.
 */
package app.review.write

import app.mvp.BackNavTracker
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.UserActionType.TAP
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.ugc.reviews.PurchaseReviewDataModel
import scribe.page.TrackablePage

/**
 * The WfTrackingManager and TransactionToken are only handed to BackNavTracker; the click-location
 * methods later reach the manager through the inherited wfTrackingManager member, while every
 * event goes to scribeTracker.
 */
internal class WriteReviewUgcTracker constructor(
    wfTrackingManager: WfTrackingManager,
    trackingInfo: TransactionToken,
    private val scribeTracker: TrackablePage
) : BackNavTracker(wfTrackingManager, trackingInfo), WriteReviewTracker {

    override fun trackChangeInfo() {
        // Sends a null property map because this callback receives no review data to describe.
        scribeTracker.trackEvent(WebActionEvent("WAR_CHANGEINFO", TAP, null))
    }

    override fun trackRatingClick(reviewDataForTracking: PurchaseReviewDataModel) {
        // Uses its own keys, 'sku', 'OrID' and 'Rating'; the rating key differs from the
        // 'star_rating' key of buildFullTrackingMap, so the same rating value appears under
        // different names depending on the event.
        val trackingMap = mapOf(
            "sku" to reviewDataForTracking.sku,
            "OrID" to reviewDataForTracking.orderId.toString(),
            "Rating" to reviewDataForTracking.rating.toString()
        )
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWRATING_CLICK", TAP, trackingMap))
    }

    override fun trackCommentRequired(trackingKey: String) {
        scribeTracker.trackEvent(WebActionEvent("ReviewSubmitCommentRequired", TAP, null))
    }

    override fun trackPhotoRequired(trackingKey: String) {
        scribeTracker.trackEvent(WebActionEvent("ReviewSubmitPhotoRequired", TAP, null))
    }

    override fun trackSubmit(reviewDataForTracking: PurchaseReviewDataModel) {
        // The SKU is appended to the ID, so sku "ABC123" yields WAR_PRODUCTREVIEW_SUBMIT_ABC123
        // and each product gets its own click location.
        val trackingId = "WAR_PRODUCTREVIEW_SUBMIT_${reviewDataForTracking.sku}"
        scribeTracker.trackClickLocation(WebClickEvent(trackingId, emptyMap()))
        // The same ID is also stored on the shared manager, so both tracking paths see an
        // identical click location.
        wfTrackingManager.setClickLocation(trackingId)
    }

    override fun trackSubmitFailed(reviewDataForTracking: PurchaseReviewDataModel) {
        // A failed submit is reported with only the order ID and SKU, without the rating or the
        // photo count.
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEW_SUBMIT_FAILED", TAP, trackingMap))
    }

    override fun trackPickImage(reviewDataForTracking: PurchaseReviewDataModel) {
        // Image events use the full map, so the photo count at the moment of the tap is captured;
        // for example, two attached photos give num_of_images "2".
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsPickImage", TAP, reviewTrackingMap))
    }

    override fun trackAddImage(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsAddImage", TAP, reviewTrackingMap))
    }

    override fun trackUploadImage(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsUploadImage", TAP, reviewTrackingMap))
    }

    override fun trackRemovePhotoCancel(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_REMOVEPHOTOCANCEL", TAP, trackingMap))
    }

    override fun trackCloseTap(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_CLOSE", TAP, trackingMap))
    }

    override fun trackCloseContinue(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_CLOSECONTINUE", TAP, trackingMap))
    }

    override fun trackDeleteReview(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsDeleteReview", TAP, reviewTrackingMap))
    }

    override fun trackCancelDeleteReview(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsCancelDeleteReview", TAP, reviewTrackingMap))
    }

    override fun trackConfirmDeleteReview(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("ReviewsConfirmDeleteReview", TAP, reviewTrackingMap))
    }

    override fun trackCloseExit(reviewDataForTracking: PurchaseReviewDataModel) {
        // Follows the trackSubmit pattern: a per-SKU ID with the CLOSEEXIT prefix goes to both
        // trackers, with an empty property map.
        val trackingId = "WAR_PRODUCTREVIEWCARD_CLOSEEXIT_${reviewDataForTracking.sku}"
        scribeTracker.trackClickLocation(WebClickEvent(trackingId, emptyMap()))
        wfTrackingManager.setClickLocation(trackingId)
    }

    override fun trackEditReviewText(reviewDataForTracking: PurchaseReviewDataModel) {
        val reviewTrackingMap = buildFullTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("EditReviewText", TAP, reviewTrackingMap))
    }

    override fun trackRemovePhotoConfirm(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_REMOVEPHOTOREMOVE", TAP, trackingMap))
    }

    override fun trackRemovePhoto(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_REMOVEPHOTO", TAP, trackingMap))
    }

    override fun trackPhotoTap(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_PHOTO", TAP, trackingMap))
    }

    override fun trackCommentTap(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_COMMENT", TAP, trackingMap))
    }

    override fun trackCameraRollTap(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_CAMERAROLL", TAP, trackingMap))
    }

    override fun trackPhotoCancel(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_PHOTOCANCEL", TAP, trackingMap))
    }

    override fun trackCameraTap(reviewDataForTracking: PurchaseReviewDataModel) {
        val trackingMap = buildOrderTrackingMap(reviewDataForTracking)
        scribeTracker.trackEvent(WebActionEvent("WAR_PRODUCTREVIEWCARD_CAMERA", TAP, trackingMap))
    }

    /**
     * Both builders are stateless functions of the model, so they can be called without an
     * instance.
     */
    companion object {
        /**
         * Two-entry map keyed 'OrID' and 'sku'; the order ID is converted with toString, so an
         * order ID of 42 becomes "42".
         */
        fun buildOrderTrackingMap(reviewDataForTracking: PurchaseReviewDataModel): Map<String, String> =
            mapOf(
                "OrID" to reviewDataForTracking.orderId.toString(),
                "sku" to reviewDataForTracking.sku
            )

        /**
         * Four-entry map in which num_of_images is the size of reviewPhotos as text, so three
         * photos give "3" and an empty list gives "0"; reviewID and star_rating are also converted
         * with toString.
         */
        fun buildFullTrackingMap(reviewDataForTracking: PurchaseReviewDataModel): Map<String, String> =
            mapOf(
                "sku" to reviewDataForTracking.sku,
                "num_of_images" to reviewDataForTracking.reviewPhotos.size.toString(),
                "reviewID" to reviewDataForTracking.reviewId.toString(),
                "star_rating" to reviewDataForTracking.rating.toString()
            )
    }
}
