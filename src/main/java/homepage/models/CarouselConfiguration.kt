/*
 * Per-module carousel settings: mobile and desktop force flags and a text alignment string, each
 * left null when the JSON omits it.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

/**
 * 轮播配置
 */
class CarouselConfiguration {
    @SerializedName("forceMobileCarousel")
    val forceMobileCarousel: Boolean? = null

    @SerializedName("forceDesktopCarousel")
    val forceDesktopCarousel: Boolean? = null

    @SerializedName("textAlignment")
    val textAlignment: String? = null
}
