/*
 * Gallery a photo belongs to, with its id, title and url.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 相册
 */
class Gallery {
    @SerializedName("id")
    val id: Int? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("url")
    val url: String? = null
}
