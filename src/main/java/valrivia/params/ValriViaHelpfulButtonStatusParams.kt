/*
 * Carries a review id, its helpful-status text and a transaction id for a helpful-status update;
 * toMap exposes only the first two, as strings.
 */
package valrivia.params

import app.data.loader.key.RequestKey

data class ValriViaHelpfulButtonStatusParams(
    val reviewId: Int,
    val reviewHelpfulStatus: String,
    val transactionId: String
) : RequestKey {

    override fun toMap(): MutableMap<String, String> {
        return mutableMapOf(
            REVIEW_ID to reviewId.toString(),
            REVIEW_HELPFUL_STATUS to reviewHelpfulStatus
        )
    }
    companion object {
        private const val REVIEW_ID = "reviewId"
        private const val REVIEW_HELPFUL_STATUS = "reviewHelpfulStatus"
    }
}
