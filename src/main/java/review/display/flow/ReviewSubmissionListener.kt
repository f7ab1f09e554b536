/*
 * View contract that receives the ReviewAction when a review edit finishes.
 */
package review.display.flow

import app.mvp.TransactionBackNavigable
import app.resources2.ReviewAction

interface ReviewSubmissionListener : TransactionBackNavigable {
    fun gotToParentOnReviewSubmission(action: ReviewAction)
}
