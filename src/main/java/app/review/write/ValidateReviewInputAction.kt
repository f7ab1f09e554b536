/*
 * Checks review text as it is typed and returns error label text for the comment field, or null
 * when no error should show.
 */
package app.review.write

internal class ValidateReviewInputAction(private val presenter: WriteReviewUgcPresenter) : (String) -> String? {
    override operator fun invoke(input: String): String? {
        var labelText: String? = null
        val rating = presenter.reviewStarsInputViewModel.reviewRating
        val hasPhotos = !presenter.getSelectedPhotos().isEmpty()
        // An error is built only when the validator rejects the text, rating and photo presence
        // together and the rating is not 0. With rating 0 the result stays null even if the text
        // fails.
        if (!presenter.submitReviewValidator.isSubmittable(input, rating, hasPhotos) && rating != 0) {
            labelText = presenter.writeReviewLabelAndErrorTextResolver.getCommentError(
                presenter.requiresMinimumCharacters(),
                input
            )
        }
        return labelText
    }
}
