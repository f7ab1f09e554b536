/*
 * Gson model for an image's width and height, both of which may be null.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

class ImageSize(
    @field:SerializedName("width") val width: Int?,
    @field:SerializedName("height") val height: Int?
)
