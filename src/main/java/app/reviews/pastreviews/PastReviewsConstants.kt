/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.reviews.pastreviews

abstract class PastReviewsConstants {
    companion object
}
