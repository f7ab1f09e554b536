/*
 * Exposes the no-reviews message and the action label from ReviewSearchTextProvider, both read
 * once at construction, and forwards the action tap to ReviewMessageInteraction.
 */
package app.reviews.ui2

import app.databinding26.base.BaseViewModel
import app.reviews.ui.ReviewSearchTextProvider

class ReviewMessageViewModel internal constructor(
    dataModel: ReviewSearchTextProvider,
    private val interaction: ReviewMessageInteraction,
) : BaseViewModel<ReviewSearchTextProvider?>(dataModel) {

    val message = dataModel.noReviewText
    val actionText = dataModel.clearLabel

    fun performAction() {
        interaction.onActionClicked()
    }

    interface ReviewMessageInteraction {
        fun onActionClicked()
    }
}
