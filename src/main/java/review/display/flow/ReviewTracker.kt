/*
 * Analytics callbacks for review screen interactions, each identified by the item's sku string.
 */
package review.display.flow

import app.mvp.BackNavTrackable

interface ReviewTracker : BackNavTrackable {
    fun trackReadMoreExpanded(sku: String)
    fun trackEditClicked(sku: String)
    fun trackHelpfulClicked(sku: String)
    fun trackPhotoTapped(sku: String)
}
