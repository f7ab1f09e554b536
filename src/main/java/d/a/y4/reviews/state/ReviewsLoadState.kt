/*
 * Defines three load states for reviews, idle, loading and failed, none carrying data.
 */
package d.a.y4.reviews.state

sealed class ReviewsLoadState {
    object Idle: ReviewsLoadState()
    object Loading: ReviewsLoadState()
    object Failed: ReviewsLoadState()
}
