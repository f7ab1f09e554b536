package obveZa.cards

import com.google.gson.annotations.SerializedName

/**
 * Image reference used as a card divider.
 */
class ImageConfig(
    @field:SerializedName("image_resource_id") val imageResourceId: Int?,
    @field:SerializedName("location") val location: Int?,
    @field:SerializedName("customUrl") val customUrl: String?
)
