/*
 * Exposes a past-review model to binding: resolves the link text resource, renders the count as
 * plain digits and forwards link clicks to the interaction.
 */
package ugc.review.prompt

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.databinding26.base.BaseViewModel

class PastReviewViewModel(
    private val pastReviewDataModel: PastReviewDataModel,
    private val interaction: PastReviewInteraction,
    private val resources: Resources
) : BaseViewModel<BaseDataModel>(pastReviewDataModel) {

    /**
     * Resolved on every call rather than cached.
     */
    fun getLinkText(): String = resources.getString(pastReviewDataModel.linkText)

    fun getReviewsCountText(): String {
        return pastReviewDataModel.reviewsCount.toString()
    }

    fun onLinkClicked() {
        interaction.onClick()
    }
}
