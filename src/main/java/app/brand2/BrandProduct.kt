/*
 * Gson model of a brand product: its sku, name, url and lead image, plus a nested BrandPrice.
 */
package app.brand2

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image

class BrandProduct {
    @SerializedName("sku")
    var sku: String? = null

    /**
     * Takes either unit_price or unitPrice as the key, so both JSON spellings fill this price.
     */
    @SerializedName(value = "unit_price", alternate = ["unitPrice"])
    var price: BrandPrice? = null

    @SerializedName("leadImage")
    var image: Image? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("url")
    var url: String? = null
}
