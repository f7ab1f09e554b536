/*
 * The two orderings a review list can be sorted by.
 */
package d.a.g.f.purchasereviews

enum class ReviewSortOrder {
    MOST_HELPFUL, MOST_RECENT
}
