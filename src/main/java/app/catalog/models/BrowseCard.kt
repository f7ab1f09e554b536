package app.catalog.models

import com.eldaza.models.responses.Event
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card placed between the products of a browse page: the event it advertises, and after how many
 * products each card goes.
 */
class BrowseCard : Serializable {

    @SerializedName("spacing")
    var spacing: Int = 0

    @SerializedName(value = "model", alternate = ["event"])
    var model: Event? = null
}
