package obveZa.cards

import com.google.gson.annotations.SerializedName

/**
 * Only the homepage image can be read. The gradient hex colours stay private.
 */
class HomepageStyle(
    @field:SerializedName("backgroundColorStartHex") private val backgroundColorStartHex: String?,  // String in hex format
    @field:SerializedName("backgroundColorEndHex") private val backgroundColorEndHex: String?,  // String in hex format
    @field:SerializedName("homepageImage") val homepageImage: MobileImageSet?
)
