/*
 * Holds a transaction id and a tracking event name together.
 */
package addtocart

data class AddToCartTrackingData(
    val transactionId: String,
    val addToCartTrackingEventName: String
)
