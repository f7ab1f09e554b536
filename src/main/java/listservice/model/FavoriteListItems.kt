/*
 * Holds a list's items as Gson reads them: an item count plus product, photo and brand lists, with
 * zero and empty lists as constructor defaults.
 */
package listservice.model

import d.a.v2.responses.BrandItem
import d.a.v2.responses.ListProductsResponse
import d.a.v2.responses.STLPhoto
import com.google.gson.annotations.SerializedName

data class FavoriteListItems(
    @SerializedName("itemCount")
    var itemCount: Int = 0,

    @SerializedName("products")
    var products: List<ListProductsResponse> = listOf(),

    @SerializedName("stlPhotos")
    var photos: List<STLPhoto> = listOf(),

    @SerializedName("brands")
    var brands: List<BrandItem> = listOf()
)
