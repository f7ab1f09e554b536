/*
 * Maps one basket entry for Gson: its image, and its price kept private to the class.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class BasketItem {
    @SerializedName("image")
    val image: ImageResource? = null

    @SerializedName("item_price")
    private val itemPrice: Float? = null
}
