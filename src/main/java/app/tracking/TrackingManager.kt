package app.tracking

/**
 * The tracking state that metrics attach to what they report.
 */
interface TrackingManager {
    /** Whether the signed-in customer is a business (B2B) customer. */
    val isB2B: Boolean

    fun getTransactionId(): String?

    fun getScreenName(): String?
}
