/*
 * Gson model for clipped product data on a registry item: SKU, price, link, title, brand and
 * image. Each field is nullable because its key may be absent, and each is private with no
 * accessor.
 */
package d.a.registry.items.model

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image

open class ClippedProduct {

    @SerializedName("clippedProductSku")
    private var sku: String? = null

    @SerializedName("price")
    private var price: Float? = null

    @SerializedName("url")
    private var url: String? = null

    @SerializedName("title")
    private var title: String? = null

    @SerializedName("brand")
    private var brand: String? = null

    @SerializedName("image")
    private var image: Image? = null
}
