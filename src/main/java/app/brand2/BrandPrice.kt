/*
 * Gson model that holds a list price and an everyday price, both nullable.
 */
package app.brand2

import com.google.gson.annotations.SerializedName

class BrandPrice {
    @SerializedName("listPrice")
    var listPrice: Double? = null
    /**
     * Reads either everydayPrice or salePrice into this field. If both keys appear, the one later
     * in the JSON wins.
     */
    @SerializedName(value = "everydayPrice", alternate = ["salePrice"])
    var everydayPrice: Double? = null
}
