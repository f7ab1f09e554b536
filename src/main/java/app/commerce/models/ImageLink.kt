/*
 * Image reference in which only url is public and the parsed id stays private.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

class ImageLink {
    @SerializedName("id")
    private val id: Int? = null
    @SerializedName("url")
    val url: String? = null
}
