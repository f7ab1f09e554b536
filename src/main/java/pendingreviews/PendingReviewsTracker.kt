/*
 * Tracking contract that adds review-click and guidelines-click events to back-navigation
 * tracking.
 */
package pendingreviews

import app.mvp.BackNavTrackable

interface PendingReviewsTracker : BackNavTrackable {

    fun trackReviewSku(sku: String)

    fun trackGuidelinesClick()
}
