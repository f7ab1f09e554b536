/*
 * Ad card data: whether terms are accepted, whether to show an image, and localized texts. The
 * button text switches once terms are accepted.
 */
package ugc.review.prompt

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.resources2.R

data class TriedAndTrueAdDataModel(
    val isTermsAccepted: Boolean,
    private val resources: Resources,
    val showImageOnCard: Boolean
) : BaseDataModel() {

    fun getTermsButtonText(): String {
        return if (isTermsAccepted) resources.getString(R.string.ugc_tried_and_true_pick_your_product_button)
        else resources.getString(R.string.ugc_tried_and_true_join_now)
    }

    fun getFreeStuffLabel(): String {
        return resources.getString(R.string.ugc_give_reviews_get_free_stuff_label)
    }
}
