/*
 * Supplies the label, comment-error and hint strings for the write-review form. It reads the
 * rating and text from the component view models and writes the label and star error message back
 * into them. ReviewValidator decides whether the input is submittable, while the choice of hint
 * also uses flags of the review the binder was built with.
 */
package app.review.write2

import android.content.res.Resources
import app.core.ugc.R
import app.review.write.ReviewValidator
import app.ugc.reviews.PurchaseReviewDataModel
import com.eldaza.component.foundational.reviewstarsinput.ReviewStarsInputComponent
import com.eldaza.component.foundational.textinput.TextInputComponent

class WriteReviewFormBinder(
    private val submitReviewValidator: ReviewValidator,
    private val resources: Resources,
    private val currentReview: PurchaseReviewDataModel
) {

    fun getDefaultLabel(): String {
        return resources.getString(R.string.ugc_write_review_default_label)
    }

    fun getCommentError(isTriedAndTrue: Boolean, comment: String): String {
        // For tried-and-true reviews the error appears only while the comment is blank. Any other
        // review gets the add-a-comment error whatever the comment holds.
        return if (isTriedAndTrue) {
            if (comment.isBlank()) {
                resources.getString(R.string.ugc_write_review_stars_add_a_comment_error)
            } else {
                resources.getString(R.string.ugc_empty_string)
            }
        } else {
            resources.getString(R.string.ugc_write_review_stars_add_a_comment_error)
        }
    }

    /**
     * Sets the default label on the text input and a validation hint on the review stars input
     */
    fun updateValidationHints(
        isTriedAndTrue: Boolean,
        reviewStarsInputViewModel: ReviewStarsInputComponent.ReviewStarsInputViewModel,
        textInputViewModel: TextInputComponent.TextInputViewModel
    ) {
        val rating = reviewStarsInputViewModel.reviewRating
        val comment = textInputViewModel.text
        textInputViewModel.label = getDefaultLabel()

        // A rated review that is not yet submittable gets a hint
        reviewStarsInputViewModel.errorMessage =
            if (!submitReviewValidator.isSubmittable(comment, rating, isTriedAndTrue) && rating != 0) {
                // This branch reads the flags of currentReview, not the isTriedAndTrue argument
                // given to the validator. Reviews that are neither tried-and-true nor
                // supplier-funded always get the comment hint; the others get it only while the
                // comment is blank and otherwise get the photos hint. A rating of 0 always clears
                // the message.
                if (!currentReview.isTriedAndTrue && !currentReview.isSupplierFundedReview) {
                    resources.getString(R.string.ugc_write_review_stars_add_a_comment_hint)
                } else {
                    if (comment.isBlank()) {
                        resources.getString(R.string.ugc_write_review_stars_add_a_comment_hint)
                    } else {
                        resources.getString(R.string.ugc_write_review_stars_add_photos_hint)
                    }
                }
            } else {
                ""
            }
    }
}
