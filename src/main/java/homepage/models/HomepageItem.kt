/*
 * One homepage entry of any kind, with all fields held in a single class. HomepageModule compares
 * typeName against HomepageSectionType values to sort items into typed lists. So events, products,
 * photos and banners all share this shape. Every field except the free-shipping flag is nullable.
 */
package homepage.models

import com.google.gson.annotations.SerializedName

open class HomepageItem {
    @SerializedName("title")
    val title: String? = null

    @SerializedName("typeName")
    val typeName: String? = null

    @SerializedName("image")
    val image: ResponsiveImage? = null

    @SerializedName("subtitle")
    val subtitle: String? = null

    @SerializedName("ctaCopy")
    val ctaCopy: String? = null

    @SerializedName("universalLinkUrl")
    val universalLinkUrl: String? = null

    @SerializedName("url")
    val url: String? = null

    @SerializedName("webviewUrl")
    val webviewUrl: String? = null

    @SerializedName("photoModel")
    val photoModel: PhotoModel? = null

    @SerializedName("product")
    val product: ProductInfo? = null

    /**
     * Reuses BackgroundImage, so the icon gives only a mobile image id, unlike the ResponsiveImage
     * in image.
     */
    @SerializedName("iconImage")
    val iconImage: BackgroundImage? = null

    /**
     * Long rather than Int, so ids beyond the Int range still fit.
     */
    @SerializedName("eventId")
    val eventId: Long? = null

    @SerializedName("titleColorHex")
    val titleColorHex: String? = null

    @SerializedName("themeId")
    val themeId: Int? = null

    @SerializedName("tracking")
    val tracking: TrackingInfo? = null

    @SerializedName("multimedia")
    val multimedia: Multimedia? = null

    @SerializedName("backgroundImage")
    val backgroundImage: BackgroundImage? = null

    @SerializedName("backgroundColorHex")
    val backgroundColorHex: String? = null

    @SerializedName("badgeText")
    val badgeText: String? = null

    @SerializedName("endDate")
    val endDate: String? = null

    /**
     * Primitive Boolean that stays false when the key is absent, since Gson keeps the initializer.
     */
    @SerializedName("majorPromotionsFreeShipping")
    val isMajorPromotionsFreeShipping: Boolean = false
}
