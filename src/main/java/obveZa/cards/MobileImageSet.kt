/*
 * Gson model for a mobile image pair that exposes one resolved background id.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

class MobileImageSet(
    @field:SerializedName("mobileBackground") private val mobileBackground: ImageResource?,
    @field:SerializedName("mobileBakedIn") private val mobileBakedIn: ImageResource?
) {
    /**
     * The baked-in id wins; if the baked-in image or its id is null, the background id is used,
     * and otherwise the result is null.
     */
    val backgroundImageId: Int? get() = mobileBakedIn?.ireId ?: mobileBackground?.ireId
}
