package app.catalog.models


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to checking out an open-box item.
 */
class OpenBoxBasketResponse : BrowseSimpleResponse, Serializable {
    /** The skus the basket refused, as the answer lists them. */
    @JvmField
    @SerializedName("errors")
    var errors: ArrayList<String>? = null
}
