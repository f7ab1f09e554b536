/*
 * Review-submission data whose body shows the incomplete-review message.
 */
package ugc.reviewsubmission

import app.core.ugc.R

class IncompleteReviewSubmissionData : ReviewSubmissionDataModel() {
    override val bodyText = R.string.ugc_review_submission_body_incomplete_review
}
