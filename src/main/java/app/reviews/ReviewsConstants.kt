/*
 * Abstract, so it is never instantiated directly; it declares only an empty companion object.
 */
package app.reviews

abstract class ReviewsConstants {
    companion object
}
