package listservice.model

import d.a.v2.responses.ListProductsResponse
import d.a.v2.responses.STLPhoto
import com.google.gson.annotations.SerializedName

/**
 * Response object is to provide photo and product details when items are added to list
 */
data class SaveItemResponse(
    @SerializedName("product")
    var product: ListProductsResponse,

    @SerializedName("stlPhoto")
    var photo: STLPhoto
)
