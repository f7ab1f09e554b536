/*
 * Declares an abstract base type with only an empty companion object.
 */
package app.ugc.fundedreview

abstract class FundedReviewBase {
    companion object
}
