/*
 * Names the four kinds of action taken on a review.
 */
package app.resources2

enum class ReviewAction {
    EDIT,
    NEW_SUBMISSION,
    AUTO_SUBMIT,
    DELETE
}
