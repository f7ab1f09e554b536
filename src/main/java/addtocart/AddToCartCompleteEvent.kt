/*
 * Immutable event that pairs an order product id with its selected option ids.
 */
package addtocart

class AddToCartCompleteEvent(
    val orderProductId: String,
    val selectedOptionIds: List<Long>
)
