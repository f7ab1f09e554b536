/*
 * Declares an abstract class whose only member is an empty companion object.
 */
package app.ugc.reviews

abstract class ReviewsConstants {
    companion object
}
