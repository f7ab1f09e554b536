/*
 * Holds a past-reviews count and the string resource for its link.
 */
package ugc.review.prompt

import androidx.annotation.StringRes
import app.databinding26.model.BaseDataModel

data class PastReviewDataModel(
    val reviewsCount: Int,
    @StringRes val linkText: Int
) : BaseDataModel()
