/*
 * Gson request body asking for a widget URL from a payment token and a requested amount, with the
 * flow defaulting to purchase.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

/**
 * The amount is a String, so the caller formats it before building the request.
 */
internal data class CyletraWidgetUrlRequest(
  @SerializedName("flow")
  private val flow: String = PURCHASE_FLOW,
  @SerializedName("payment_token")
  private val paymentToken: String,
  @SerializedName("amount_requested")
  private val amountRequested: String
) {

  private companion object {
    /**
     * Default for flow; callers change it only by passing flow explicitly.
     */
    const val PURCHASE_FLOW = "purchase"
  }
}
