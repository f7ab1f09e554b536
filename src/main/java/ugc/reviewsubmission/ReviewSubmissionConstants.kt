/*
 * Holds only an empty companion object, so no constants are defined.
 */
package ugc.reviewsubmission

abstract class ReviewSubmissionConstants {
    companion object
}
