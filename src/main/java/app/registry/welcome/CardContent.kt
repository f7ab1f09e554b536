/*
 * Gson model for a welcome card's content, with nested types for buttons, events, settings,
 * categories, brands and carousel items. Every property is nullable and starts as null, so a key
 * missing from the JSON leaves it null. The subcards map holds further CardEnvelope objects, each
 * of which may carry another CardContent. Cards therefore nest as deeply as the JSON does.
 */
package app.registry.welcome

import com.google.gson.annotations.SerializedName

class CardContent {
    /**
     * Accepts either a "subtitle" or a "description" key. If both appear, whichever Gson reads
     * last wins.
     */
    @SerializedName(value = "subtitle", alternate = ["description"])
    val subtitle: String? = null

    @SerializedName("subtitleUrl")
    val subtitleUrl: String? = null

    @SerializedName("illustrationComponent")
    val illustrationComponent: String? = null

    @SerializedName("carouselContent")
    val carouselContent: List<CarouselItem>? = null

    @SerializedName("button")
    val button: ButtonData? = null

    @SerializedName("events")
    val events: List<EventItem>? = null

    @SerializedName("brandsData")
    val brandsData: List<BrandData>? = null

    @SerializedName("categoryList")
    val categoryList: List<CategoryData>? = null

    @SerializedName("settingsList")
    val settingsList: List<SettingItem>? = null

    /**
     * The keys are whatever names the JSON uses, and each value is parsed as a full CardEnvelope.
     */
    @SerializedName("subcards")
    val welcomeSubcards: Map<String, CardEnvelope>? = null

    @SerializedName("title")
    val title: String? = null

    @SerializedName("trackingSectionName")
    val trackingSectionName: String? = null

    /**
     * A Long, so ids beyond the Int range parse. A non-numeric value makes Gson fail the whole
     * parse.
     */
    @SerializedName("eventId")
    val eventId: Long? = null

    @SerializedName("descriptionTooltipText")
    val descriptionTooltipText: String? = null

    class ButtonData {
        @SerializedName("text")
        val text: String? = null

        @SerializedName("url")
        private val url: String? = null
    }

    class EventItem {
        @SerializedName("id")
        val id: Long? = null

        @SerializedName("imageId")
        val imageId: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("url")
        private val url: String? = null
    }

    class SettingItem {
        @SerializedName("iconId")
        val iconId: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("type")
        val type: String? = null

        /**
         * A boxed Boolean, so an absent key gives null rather than false.
         */
        @SerializedName("isChecked")
        val isChecked: Boolean? = null
    }

    class CategoryData {
        @SerializedName("imageId")
        val imageId: String? = null

        @SerializedName("name")
        val name: String? = null

        /**
         * These counts are nullable; an absent value is null, not 0, so any arithmetic on them
         * must handle null.
         */
        @SerializedName("giftsRequired")
        val giftsRequired: Int? = null

        @SerializedName("giftsPurchased")
        val giftsPurchased: Int? = null
    }

    class BrandData {
        @SerializedName("decorImageId")
        val decorImageId: String? = null

        @SerializedName("id")
        val id: Long? = null

        @SerializedName("logoImageId")
        val logoImageId: String? = null

        @SerializedName("name")
        val name: String? = null
    }

    class CarouselItem {
        @SerializedName("id")
        val id: Long? = null

        @SerializedName("imageId")
        val imageId: String? = null

        @SerializedName("subtitle")
        private val subtitle: String? = null

        @SerializedName("title")
        val title: String? = null

        @SerializedName("url")
        val url: String? = null
    }
}
