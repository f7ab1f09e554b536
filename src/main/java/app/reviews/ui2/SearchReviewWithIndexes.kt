/*
 * Pairs a review comment with a list of integer index pairs.
 */
package app.reviews.ui2

internal data class SearchReviewWithIndexes(var indexes: List<Pair<Int, Int>>, var searchReviewComment: CharSequence)
