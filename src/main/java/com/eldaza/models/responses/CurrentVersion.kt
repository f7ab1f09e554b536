/*
 * Holds one version of an event page as parsed by Gson: its products, banners, dividers, countdown
 * settings, event groups, and text and background colours. Many keys accept both snake_case and
 * camelCase spellings, while the rest are read only under the single name given. Primitive Boolean
 * flags default to false when absent, while nullable ones stay null, so absence can be told apart
 * from false.
 */
package com.eldaza.models.responses

import com.google.gson.annotations.SerializedName
import app.catalog.models.BrowseSimpleResponse
import java.io.Serializable

class CurrentVersion : BrowseSimpleResponse, Serializable {
    @SerializedName("id")
    private var id: String? = null
    @SerializedName("name")
    private var name: String? = null
    @SerializedName(value = "product_list", alternate = ["productList"])
    var products: List<EventProduct>? = null

    /**
     * Keeps the header_ireid value as received; nothing here builds a URL from it.
     */
    @SerializedName(value = "header_ireid", alternate = ["headerIreId"])
    var headerImageUrl: String? = null
    @SerializedName(value = "background_color_code", alternate = ["backgroundColorCode"])
    var backgroundColor: String? = null
    @SerializedName(value = "more_ways_to_shop_banners", alternate = ["moreWaysToShopBanners"])
    var moreWaysToShopBanners: List<MoreWaysToShopBanner>? = null
    /**
     * Dividers reuse the banner type and are read from divider_banners or dividerBanners.
     */
    @SerializedName(value = "divider_banners", alternate = ["dividerBanners"])
    var dividers: List<MoreWaysToShopBanner>? = null
    /**
     * Only the snake_case key is read here, unlike most neighbouring fields.
     */
    @SerializedName("use_light_section_title")
    var isUseLightSectionTitle: Boolean = false
    /**
     * mobile_layout_type is kept as a nullable Int under the name productDisplayType; null means
     * the key was absent.
     */
    @SerializedName(value = "mobile_layout_type", alternate = ["mobileLayoutType"])
    var productDisplayType: Int? = null

    @SerializedName(value = "footer_image_url", alternate = ["footerImageUrl"])
    var footerImageUrl: String? = null
    /**
     * The countdown keys are camelCase only, and countdownTime stays an unparsed string.
     */
    @SerializedName("showCountdownTimer")
    var isShowCountdown: Boolean = false
    @SerializedName("countdownText")
    var countdownText: String? = null
    @SerializedName("countdownTime")
    var countdownTime: String? = null
    @SerializedName("countdownBackgroundColor")
    var countdownBackgroundColor: String? = null
    @SerializedName("countdownTimerColor")
    var countdownTimerColor: String? = null

    @SerializedName("showCurrentEvents")
    var isShowEventsSection: Boolean = false
    @SerializedName(value = "event_group_collection", alternate = ["eventGroupCollection"])
    var eventGroups: List<EventGroup>? = null
    @SerializedName("events")
    var events: List<Event>? = null
    @SerializedName("headerImageBanner")
    var headerImage: HeaderImageBanner? = null
    @SerializedName("show_event_images_only")
    var showEventImagesOnly: Boolean? = null

    @SerializedName("description")
    var description: String? = null
    @SerializedName(value = "dark_theme", alternate = ["darkTheme"])
    var isDarkTheme: Boolean = false
    @SerializedName(value = "show_sale_name", alternate = ["showSaleName"])
    var showSaleName: Boolean? = null
    @SerializedName(value = "title_text_color", alternate = ["titleTextColor"])
    var titleTextColor: String? = null
    @SerializedName(value = "subtitle_text_color", alternate = ["subtitleTextColor"])
    var subtitleTextColor: String? = null
    @SerializedName(value = "banner_text_color", alternate = ["bannerTextColor"])
    var bannerTextColor: String? = null
    @SerializedName(value = "banner_background_color", alternate = ["bannerBackgroundColor"])
    var bannerBackgroundColor: String? = null
}
