/*
 * Gson request body that sends one plan identifier under the planID key.
 */
package app.main.flexiti.offer.requests

import com.google.gson.annotations.SerializedName

data class CyletraFinancingOfferRequest(@SerializedName(value = "planID") private val planID: Int)
