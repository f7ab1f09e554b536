/*
 * Models one item of a feed section. A single class covers several shapes at once: a product, a
 * photo, a multimedia banner, a theme link or an event, plus shared title, url and tracking
 * fields. Every nested part is nullable, so for a given item any of them may be absent.
 */
package app.customer.model

import com.google.gson.annotations.SerializedName

open class FeedItem {
    @SerializedName("url")
    open val url: String? = null

    @SerializedName("typeName")
    open val typeName: String? = null

    @SerializedName("endDate")
    open val endDate: String? = null

    @SerializedName("multimedia")
    open val multimedia: MultimediaInfo? = null

    @SerializedName("photoModel")
    open val photoModel: PhotoDetailsInfo? = null

    @SerializedName("tracking")
    open val tracking: TrackingInfo? = null

    @SerializedName("product")
    open val product: ItemProductInfo? = null

    @SerializedName("themeId")
    open val themeId: Int? = null

    @SerializedName("ctaCopy")
    open val ctaCopy: String? = null

    /**
     * Unlike the fields around it, badgeText is non-null and falls back to an empty string when
     * the key is absent.
     */
    @SerializedName("badgeText")
    open val badgeText: String = ""

    @SerializedName("image")
    open val image: ResponsiveImage? = null

    @SerializedName("title")
    open val title: String? = null

    @SerializedName("eventId")
    open val eventId: Long? = null

    @SerializedName("subtitle")
    open val subtitle: String? = null
}
