/*
 * Tags each review container with the kind of cards it holds.
 */
package ugc.review.container

enum class ReviewCardType {
    OPEN_REVIEW, PAST_REVIEW, PENDING_REVIEW
}
