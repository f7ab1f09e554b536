/*
 * Basket item with a float price and an image resource.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 商品项
 */
class ProductItem {
    @SerializedName("item_price")
    val itemPrice: Float? = null

    @SerializedName("image")
    val image: ImageResource? = null
}
