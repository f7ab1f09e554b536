/*
 * Base model that the header component reads, holding three string resource ids, a screen tag and
 * the optional review the edit button passes on.
 */
package review.display.config

import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel
import app.ugc.reviews.PurchaseReviewDataModel

abstract class ReviewDisplayConfig(
    val purchaseReviewDataModel: PurchaseReviewDataModel?
) : BaseDataModel() {

    /**
     * Each id is resolved once, with Resources.getString, when the header component is built.
     */
    @get:StringRes
    abstract val header: Int

    @get:StringRes
    abstract val subHeader: Int

    @get:StringRes
    abstract val buttonText: Int

    abstract val displayScreen: DisplayScreen
}
