/*
 * Declares an empty sealed hierarchy whose only member is a bare companion object.
 */
package app.ugc.reviewerinfo

sealed class ReviewerInfoChange {

    companion object
}
