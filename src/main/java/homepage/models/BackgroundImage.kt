/*
 * Background image with an optional mobile reference that holds one integer id, defaulting to 0.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 背景图片
 */
class BackgroundImage {
    @SerializedName("mobileBackground")
    val mobileBackground: ImageReference? = null

    /**
     * 图片引用
     */
    class ImageReference {
        @SerializedName("ireId")
        val ireId: Int = 0
    }
}
