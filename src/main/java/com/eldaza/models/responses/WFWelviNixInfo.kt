/*
 * Holds an event read from JSON and exposes it through the PromotionEventModel interface. The
 * event carries an id, name, dates, badge, image, timer flag, browse data, bundled pricing, more
 * events and related content. Several keys accept alternate spellings, and the start date accepts
 * four. toWelviNix copies the core fields into a new WFWelviNix, and getBrowseProducts turns the
 * optional browse data into a list.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import app.catalog.models.PromotionEventModel
import app.catalog.models.RelatedContentItem
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import java.io.Serializable

open  class WFWelviNixInfo : BrowseSimpleResponse, Serializable, PromotionEventModel {

    @SerializedName(value = "id", alternate = ["eventId"])
    private var id: Long = 0
    @SerializedName("name")
    var eventName: String = ""
    @SerializedName(value =  "short_name" , alternate = ["shortName"])
    private var shortName: String? = null
    @SerializedName(value = "start_date" , alternate = ["startDate" , "stateDate" , "start" ])
    private var startDate: String? = null
    @SerializedName(value = "end_date" ,alternate = ["endDate" , "end"])
    private var eventEndDate: String? = null
    @SerializedName(value = "badge_text" ,alternate = ["badgeText"])
    private var badgeText: String? = null
    @SerializedName(value = "imageUrl" ,alternate = ["image_url"])
    private var largeImageUrl: String? = null
    @SerializedName(value="imageId" ,alternate = ["image_id"])
    private var ireId: Long = 0
    @SerializedName(value = "hide_timer")
    private var hideEventTimer: Boolean = false
    @SerializedName("browse")
    var browse: Browse? = null
    @SerializedName(value = "eventBrowse" ,alternate = ["event_browse"])
    var eventBrowse: EventBrowse? = null
    @SerializedName("bundledPricingPromotion")
    var bundledPricingPromotion: BundledPricingPromotion? = null
    @SerializedName("moreSales")
    var moreEvents: List<RelatedEventSchema>? = null
    @SerializedName("relatedContent")
    var relatedContentItems: List<RelatedContentItem>? = null

    @SerializedName("isExpired")
    private var isExpired: Boolean = false

    /**
     * Has no SerializedName, so Gson matches it by its field name, url.
     */
    private var url: String? = null


    /**
     * Ignores cdnUrl and returns largeImageUrl as it is, throwing NullPointerException when no
     * imageUrl or image_url value was read.
     */
    override fun getImageUrl(cdnUrl:String): String {
        return largeImageUrl!!
    }

    override fun getUrl(): String? {
        // Maps a missing url to an empty string, so this method never returns null.
        return if (url == null) "" else url
    }

    override fun isHideTimer(): Boolean {
        return hideEventTimer
    }

    override val eventId: Long
        get() = id

    override fun getName(): CharSequence? {
        return eventName
    }

    override fun getSubtitle(): String? {
        return null
    }

    override fun getEndDate(): String? {
        return eventEndDate
    }

    override fun getBadgeText(): String? {
        return badgeText
    }

    /**
     * Returns the fixed type 0 for every instance.
     */
    override fun getEventType(): Int {
        return 0
    }

    fun toWelviNix(): WFWelviNix {
        val event = WFWelviNix()
        event.eventId = id
        event.name = eventName
        // An ireId of 0, the default when no image id was read, becomes an empty string. Any other
        // id becomes its decimal text, so 42 becomes "42".
        event.ireId = if (ireId == 0L) "" else ireId.toString()
        event.hasExpired = isExpired
        event.badgeText = badgeText
        event.largeImageUrl = largeImageUrl
        event.url = url
        event.endDate = eventEndDate
        event.hideTimer = hideEventTimer
        return event
    }


    fun getBrowseProducts(): List<GraphQLProductResponse> {
        // Returns an empty list when browse is null or yields no products list.
        return browse?.products ?: listOf()
    }
}
