/*
 * Sealed base for review-submission modal data: subclasses supply only the body text resource,
 * while the header and both button texts are shared.
 */
package ugc.reviewsubmission

import app.databinding26.model.BaseDataModel
import app.core.ugc.R

sealed class ReviewSubmissionDataModel : BaseDataModel() {

    abstract val bodyText: Int

    val positiveButtonText = R.string.ugc_review_submission_position_button

    val negativeButtonText = R.string.ugc_review_submission_negative_button

    val headerText = R.string.ugc_review_submission_header
}
