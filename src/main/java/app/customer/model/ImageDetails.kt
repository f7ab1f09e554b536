/*
 * Maps an image's id and its pixel width and height.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class ImageDetails {
    /**
     * Gson reads this from either ireId or id, and writes it back as ireId.
     */
    @SerializedName(value = "ireId", alternate = ["id"])
    val ireId: Int? = null
    @SerializedName("width")
    val width: Int? = null
    @SerializedName("height")
    val height: Int? = null
}
