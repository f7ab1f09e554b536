/*
 * Gson request body for a message left on an ordered product, identified by order_product_id.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

/*
================================================================================
The product message to leave on order.
================================================================================
*/
class OrderProductMessage(
  private val message: String,
  @SerializedName("order_product_id")
  private val orderProductId: Long
) {
  /**
   * Every instance sends message type 2; no constructor argument or setter changes it.
   */
  private val messageType: Int = 2
}
