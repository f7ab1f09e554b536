package shared.app.data.model.catalog

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An image of a product: its image id and the address it is loaded from.
 */
class ProductImage : Serializable {

    @SerializedName(value = "id", alternate = ["ireId"])
    var id: String = ""

    @SerializedName("url")
    var url: String? = null
}
