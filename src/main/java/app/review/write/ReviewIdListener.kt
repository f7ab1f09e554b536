/*
 * Callback contract for being told which review, identified by a Long id, was selected.
 */
package app.review.write

interface ReviewIdListener {
    fun onReviewIdSelected(reviewId: Long)
}
