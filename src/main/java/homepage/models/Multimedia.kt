/*
 * An image plus a start and end background colour, each a hex string passed through unparsed from
 * JSON.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

open class Multimedia {
    @SerializedName("homepageImage")
    val homepageImage: ResponsiveImage? = null

    @SerializedName("backgroundColorStartHex")
    val backgroundColorStartHex: String? = null

    @SerializedName("backgroundColorEndHex")
    val backgroundColorEndHex: String? = null
}
