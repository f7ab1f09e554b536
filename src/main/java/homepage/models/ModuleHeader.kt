/*
 * Module header fields: title, subtitle, call-to-action copy and link, optional multimedia, a
 * click tracking key and a button style string, all nullable.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

open class ModuleHeader {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("ctaCopy")
    val ctaCopy: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("multimedia")
    val multimedia: Multimedia? = null

    @SerializedName("tracking")
    val tracking: TrackingInfo? = null

    @SerializedName("buttonStyle")
    val buttonStyle: String? = null
}
