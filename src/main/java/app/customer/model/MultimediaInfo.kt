/*
 * Maps a feed item's banner media: the homepage image, plus start and end background colours as
 * hex text that stay private to the class.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

class MultimediaInfo {
    @SerializedName("homepageImage")
    val homepageImage: ResponsiveImage? = null
    @SerializedName("backgroundColorStartHex")
    private val backgroundColorStartHex: String? = null
    @SerializedName("backgroundColorEndHex")
    private val backgroundColorEndHex: String? = null
}
