/*
 * Gson model for an image resource id, with a private width and height.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

class ImageResource(
    @field:SerializedName("id") val ireId: Int?,
    @field:SerializedName("width") private val width: Int?,
    @field:SerializedName("height") private val height: Int?
)
