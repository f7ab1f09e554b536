/*
 * Describes one image in two ways, as a url and as a resource id string.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class ImageResource {
    @SerializedName("url")
    open val url: String? = null

    @SerializedName("image_resource_id")
    open val imageResourceId: String? = null
}
