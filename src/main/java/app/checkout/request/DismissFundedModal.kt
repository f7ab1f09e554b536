/*
 * Gson request body listing dismissed opportunities; both the list and its entries may be null.
 */
package app.checkout.request

import com.google.gson.annotations.SerializedName

data class DismissFundedModal(
  @SerializedName("dismissedOpportunities")
  private val dismissedOpportunities: List<DismissedOpportunitiesItem?>? = null
)
