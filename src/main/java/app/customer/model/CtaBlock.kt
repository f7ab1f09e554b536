/*
 * Maps a call-to-action header: title, subtitle, target url, button copy and a click tracking key.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class CtaBlock {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    /**
     * linkUrl, linkText and buttonStyle are private, so Gson fills them but code outside this
     * class reads only url and ctaCopy.
     */
    @SerializedName("linkUrl")
    private val linkUrl: String? = null

    @SerializedName("linkText")
    private val linkText: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("ctaCopy")
    val ctaCopy: String? = null

    @SerializedName("tracking")
    val tracking: TrackingInfo? = null

    @SerializedName("buttonStyle")
    private val buttonStyle: String? = null
}
