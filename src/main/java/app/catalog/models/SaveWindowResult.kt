package app.catalog.models


import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Answer to saving the delivery window picked for an order.
 */
class SaveWindowResult : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "is_successful", alternate = ["isSuccessful", "success"])
    var isSuccessful: Boolean = false
}
