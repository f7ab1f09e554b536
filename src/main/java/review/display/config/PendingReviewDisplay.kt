/*
 * Configures the pending-review display screen. It uses the shared header and button strings with
 * a pending-specific subheader.
 */
package review.display.config

import app.resources2.UgcStringResources
import app.ugc.reviews.PurchaseReviewDataModel

class PendingReviewDisplay(purchaseReviewDataModel: PurchaseReviewDataModel?): ReviewDisplayConfig(purchaseReviewDataModel) {
    override val header: Int = UgcStringResources.ugc_write_review_display_screen_header
    override val subHeader: Int = UgcStringResources.ugc_write_review_pending_display_screen_subheader
    override val buttonText: Int = UgcStringResources.ugc_write_review_display_screen_button_text

    /**
     * This screen tag makes the header component set its edit button to View.GONE.
     */
    override val displayScreen: DisplayScreen = DisplayScreen.PENDING_REVIEW_DISPLAY
}
