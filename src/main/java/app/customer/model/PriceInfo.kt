/*
 * Maps a price: a currency code, the list, everyday and customer prices as Floats, and a sale type
 * string.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class PriceInfo {
    @SerializedName("currency")
    open val currency: String? = null

    /**
     * Gson reads this from listPrice or from price. If a payload has both keys, the one read last
     * wins.
     */
    @SerializedName(value = "listPrice", alternate = ["price"])
    open val listPrice: Float? = null

    @SerializedName("everydayPrice")
    open val everydayPrice: Float? = null

    @SerializedName("customerPrice")
    open val customerPrice: Float? = null

    @SerializedName("saleType")
    open val saleType: String? = null
}
