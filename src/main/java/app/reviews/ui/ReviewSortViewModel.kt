/*
 * Keeps the chosen review sort as a ReviewSortOrder ordinal, starting at RELEVANCE (0), so
 * reordering the constants changes what stored values mean.
 */
package app.reviews.ui

import app.databinding26.model.BaseDataModel

class ReviewSortViewModel : BaseDataModel() {

    var sortType: Int = ReviewSortOrder.RELEVANCE.ordinal
        private set

    fun setSortType(sortType: String) {
        // Matches the constant name, not trackingValue: "IMAGE" gives 3, and an unknown name
        // throws IllegalArgumentException.
        this.sortType = ReviewSortOrder.valueOf(sortType).ordinal
    }

    enum class ReviewSortOrder(val trackingValue: String) {
        RELEVANCE("RELEVANCE"),
        HELPFUL("HELPFUL"),
        DATE_DESCENDING("DATE_DESCENDING"),
        IMAGE("INCLUDED_CUSTOMERIMAGES"),
        DATE_ASCENDING("DATE_ASCENDING"),
        RATING_DESCENDING("RATING_DESCENDING"),
        RATING_ASCENDING("RATING_ASCENDING")
    }

}
