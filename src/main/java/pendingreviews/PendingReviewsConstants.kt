/*
 * Empty abstract holder; its companion object defines no constants.
 */
package pendingreviews

abstract class PendingReviewsConstants {
    companion object
}
