/*
 * Gson model for one homepage card. It carries text and colours, category, class, event and theme
 * ids, links, images and backgrounds, dividers, a product, multimedia styling and event groups.
 * Nested values map onto the other card models, such as ClickTracking, CardBackgrounds,
 * ImageConfig, HomepageStyle and EventGroup, and the product maps onto GraphQLProductResponse.
 * When a card is built from Kotlin code, its lists default to empty and badgeText defaults to an
 * empty string.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse

/**
 * url is filled from either the url or the custom_url key; if both appear, Gson keeps the one it
 * reads last. The events key fills uselessExtraContainer, image_resource_id fills imageIreId and
 * webviewUrl fills webViewUrl, so renaming one of these properties does not change the key it
 * reads. badgeText, typeName, themeId and endDate are private.
 */
open class HomepageCard(
    @field:SerializedName("badgeText") private val badgeText: String = "",
    @field:SerializedName("titleColorHex") open val titleColorHex: String?,
    @field:SerializedName("categoryName") open val categoryName: String?,
    @field:SerializedName("typeName") private val typeName: String?,
    @field:SerializedName("title") open val title: String?,
    @field:SerializedName("filterString") open val filterString: String?,
    @field:SerializedName("classId") open val classId: Int?,
    @field:SerializedName("eventId") open val eventId: Int?,
    @field:SerializedName("themeId") private val themeId: Int?,
    @field:SerializedName("majorPromotionsFreeShipping") open val majorPromotionsFreeShipping: Boolean?,
    @field:SerializedName("subtitle") open val subtitle: String?,
    @field:SerializedName("tracking") open val tracking: ClickTracking?,
    @field:SerializedName("url", alternate = ["custom_url"]) open val url: String?,
    @field:SerializedName("image_resource_id") open val imageIreId: Int?,
    @field:SerializedName("image_model") open val imageModel: ImageSize?,
    @field:SerializedName("iconImage") open val iconImage: CardBackgrounds?,
    @field:SerializedName("backgroundImage") open val backgroundImage: CardBackgrounds?,
    @field:SerializedName("universalLinkUrl") open val universalLinkUrl: String?,
    @field:SerializedName("dividers") open val dividers: List<ImageConfig> = listOf(),
    @field:SerializedName("ctaCopy") open val ctaCopy: String?,
    @field:SerializedName("backgroundColorHex") open val backgroundColorHex: String?,  // String in hex format
    @field:SerializedName("product") open val product: GraphQLProductResponse?,
    @field:SerializedName("multimedia") open val multimedia: HomepageStyle?,
    @field:SerializedName("events") open val uselessExtraContainer: List<EventGroup> = listOf(),
    @field:SerializedName("webviewUrl") open val webViewUrl: String?,
    @field:SerializedName("endDate") private val endDate: String?
)
