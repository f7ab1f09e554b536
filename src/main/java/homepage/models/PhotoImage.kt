/*
 * Photo image id and size; ireId is read from either the ireId key or the id key.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 图片
 */
class PhotoImage {
    @SerializedName(value = "ireId", alternate = ["id"])
    val ireId: Int? = null

    @SerializedName("width")
    val width: Int? = null

    @SerializedName("height")
    val height: Int? = null
}
