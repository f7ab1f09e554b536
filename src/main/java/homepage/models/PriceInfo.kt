/*
 * Nullable float prices with a currency code and a sale type.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 价格信息
 */
open class PriceInfo {
    /**
     * Filled from listPrice or price; if both keys appear, the later one wins.
     */
    @SerializedName(value = "listPrice", alternate = ["price"])
    val listPrice: Float? = null

    @SerializedName("currency")
    val currency: String? = null

    @SerializedName("customerPrice")
    val customerPrice: Float? = null

    @SerializedName("saleType")
    val saleType: String? = null

    @SerializedName("everydayPrice")
    val everydayPrice: Float? = null
}
