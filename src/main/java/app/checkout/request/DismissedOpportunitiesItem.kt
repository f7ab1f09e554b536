/*
 * One entry in a dismissed-opportunities list, with every field nullable and null by default;
 * hasDismissed is sent as an Int, not a Boolean.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

data class DismissedOpportunitiesItem(
  @SerializedName("hasDismissed")
  private val hasDismissed: Int? = null,
  @SerializedName("sku")
  private val sku: String? = null,
  @SerializedName("productsToReviewId")
  private val productsToReviewId: Int? = null
)
