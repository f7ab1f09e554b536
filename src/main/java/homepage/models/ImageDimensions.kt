/*
 * Image id with pixel width and height; the JSON key id fills the property ireId.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 图片尺寸
 */
open class ImageDimensions {
    @SerializedName("id")
    val ireId: Int? = null

    @SerializedName("width")
    val width: Int? = null

    @SerializedName("height")
    val height: Int? = null
}
