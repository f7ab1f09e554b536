/*
 * Configures the past-review display screen. It shares its header and button strings with the
 * pending screen but uses its own subheader, and tags itself PAST_REVIEW_DISPLAY.
 */
package review.display.config

import app.resources2.UgcStringResources
import app.ugc.reviews.PurchaseReviewDataModel

class PastReviewDisplay(purchaseReviewDataModel: PurchaseReviewDataModel?): ReviewDisplayConfig(purchaseReviewDataModel) {
    override val header: Int = UgcStringResources.ugc_write_review_display_screen_header
    override val subHeader: Int = UgcStringResources.ugc_write_review_past_display_screen_subheader
    override val buttonText: Int = UgcStringResources.ugc_write_review_display_screen_button_text
    /**
     * This screen tag leaves the header's edit button visible.
     */
    override val displayScreen: DisplayScreen = DisplayScreen.PAST_REVIEW_DISPLAY
}
