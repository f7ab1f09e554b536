/*
 * Maps one image variant. Only its id is public, and Gson reads it from the id key, not from
 * ireId.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class ImageSize {
    @SerializedName("id")
    val ireId: Int? = null
    @SerializedName("width")
    private val width: Int? = null
    @SerializedName("height")
    private val height: Int? = null
}
