/*
 * Pairs an average rating with a rating count as a value: instances are equal only when both
 * numbers match.
 */
package app.cards.model

open class CustomerReviewsDataModel(
    val averageRatingValue: Float,
    val ratingCount: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CustomerReviewsDataModel) return false

        if (averageRatingValue != other.averageRatingValue) return false
        if (ratingCount != other.ratingCount) return false

        return true
    }

    override fun hashCode(): Int {
        var result = averageRatingValue.hashCode()
        // Multiplying by 31 folds fields in order; e.g. hashes 7 and 3 give 31*7+3 = 220.
        result = 31 * result + ratingCount.hashCode()
        return result
    }

    override fun toString(): String {
        return "CustomerReviewsDataModel(averageRatingValue=$averageRatingValue, ratingCount=$ratingCount)"
    }
}
