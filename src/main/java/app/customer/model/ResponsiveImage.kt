package app.customer.model

import com.google.gson.annotations.SerializedName

/**
 * Two image variants; read the id through unifiedIreId.
 */
class ResponsiveImage {
    @SerializedName("mobileBakedIn")
    private val mobileBakedIn: ImageSize? = null

    @SerializedName("mobileBackground")
    private val mobileBackground: ImageSize? = null

    // Prefers the baked-in image id, falling back to the background image id.
    val unifiedIreId: Int? by lazy { mobileBakedIn?.ireId ?: mobileBackground?.ireId }
}
