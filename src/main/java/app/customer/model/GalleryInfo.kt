/*
 * Maps a gallery reference: numeric id, url and title, each null when absent.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class GalleryInfo {
    @SerializedName("id")
    val id: Int? = null
    @SerializedName("url")
    val url: String? = null
    @SerializedName("title")
    val title: String? = null
}
