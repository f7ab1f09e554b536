/*
 * Declares no members and has only an empty companion object. Because it is abstract it cannot be
 * instantiated, and the internal constructor limits subclassing to this module.
 */
package app.review.write

abstract class WriteReviewConstants internal constructor() {

    companion object
}
