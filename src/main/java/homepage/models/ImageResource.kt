/*
 * Image given by a string resource id and a url, read from snake_case JSON keys.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 图片资源
 */
open class ImageResource {
    @SerializedName("image_resource_id")
    val imageResourceId: String? = null

    @SerializedName("url")
    val url: String? = null
}
