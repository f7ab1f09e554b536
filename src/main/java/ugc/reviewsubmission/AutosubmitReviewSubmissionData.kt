/*
 * Review-submission data whose body shows the autosubmit message.
 */
package ugc.reviewsubmission

import app.core.ugc.R

class AutosubmitReviewSubmissionData : ReviewSubmissionDataModel() {
    override val bodyText = R.string.ugc_review_submission_body_autosubmit
}
