/*
 * Gson model of a gift card. Status and type are raw integers, and balance and original value are
 * Float amounts defaulting to zero.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

data class GiftCard(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("status")
    val status: Int = 0,
    @SerializedName("type")
    val type: Int = 0,
    @SerializedName("isAssignedToCustomer")
    val isAssignedToCustomer: Boolean = false,
    @SerializedName("balance")
    val balance: Float = 0.0f,
    @SerializedName("originalValue")
    val originalValue: Float = 0.0f
)
