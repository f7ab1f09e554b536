/*
 * Holds one tracking event as a Gson-mapped data class that also serves as an Event for the sender
 * package. Each property carries a SerializedName, so the JSON keys stay fixed even where the
 * property name differs, as with "rdc" for requestDataCenter, "msptbs" for bidPrice and
 * "eventData" for data. Most fields are mutable and start null or zero, so callers fill in what
 * they know after construction. The event's identity for the sender comes from its page type.
 */
package app.tracking.event3

import app.event.sender.Event
import com.google.gson.annotations.SerializedName

/**
 * The private vals, such as systemName, timestamp and the id fields, can be set only through the
 * constructor or copy(). timestamp defaults to the time of construction, and copy() carries the
 * old timestamp over unless a new one is passed. The data and errorDetail defaults create a new
 * HashMap for each instance, so events built with defaults do not share maps.
 */
data class ScribeTrackingEvent(
    @SerializedName("customerGuid")
    var customerGuid: String? = null,

    @SerializedName("customerId")
    var customerId: String? = null,

    @SerializedName("libraGuid")
    var libraGuid: String? = null,

    @SerializedName("transactionId")
    var transactionId: String? = null,

    @SerializedName("appRevision")
    var appRevision: String? = null,

    @SerializedName("appVersion")
    var appVersion: String? = null,

    @SerializedName("deviceType")
    var deviceType: String? = null,

    @SerializedName("systemName")
    private val systemName: String = "Android",

    @SerializedName("systemVersion")
    var systemVersion: String? = null,

    @SerializedName("wfDeviceId")
    var wfDeviceId: String? = null,

    @SerializedName("pushToken")
    var pushToken: String? = null,

    @SerializedName("tokenService")
    var tokenService: String? = null,

    @SerializedName("adid")
    var adid: String? = null,

    @SerializedName("pushNotificationSettings")
    var pushNotificationSettings: Int = 0,

    @SerializedName("httpReferrer")
    var httpReferrer: String? = null,

    @SerializedName("currentUrl")
    var currentUrl: String? = null,

    @SerializedName("pageType")
    var pageType: String? = null,

    @SerializedName("pageController")
    var pageController: String? = null,

    @SerializedName("pageAction")
    private val pageAction: String? = null,

    @SerializedName("isFirstLaunch")
    private val isFirstLaunch: Boolean = false,

    @SerializedName("eventType")
    var eventType: String? = null,

    @SerializedName("loginStatus")
    var loginStatus: Int = 0,

    @SerializedName("timestamp")
    private val timestamp: Long = System.currentTimeMillis(),

    @SerializedName("locale")
    var locale: String? = null,

    @SerializedName("pushAppId")
    var pushAppId: Int? = null,

    @SerializedName("serviceId")
    var serviceId: Int? = null,

    @SerializedName("rdc")
    var requestDataCenter: String? = null,

    @SerializedName("authenticationLevel")
    var authenticationLevel: String? = null,

    @SerializedName("eventData")
    var data: MutableMap<String, String> = HashMap(),

    @SerializedName("deviceModel")
    private val deviceModel: String? = null,

    @SerializedName("errorType")
    var errorType: String? = null,

    @SerializedName("errorDomain")
    var errorDomain: String? = null,

    @SerializedName("errorDetail")
    var errorDetail: Map<String, String> = HashMap(),

    @SerializedName("idfa")
    private val idfa: String? = null,

    @SerializedName("idfv")
    private val idfv: String? = null,

    @SerializedName("sku")
    var sku: String? = null,

    @SerializedName("msptbs")
    var bidPrice: Float? = null,

    @SerializedName("campaignId")
    var campaignId: Int? = null,

    @SerializedName("categoryId")
    var categoryId: Int? = null,

    @SerializedName("position")
    var position: Int? = null,

    @SerializedName("displayPrice")
    var displayPrice: Float? = null,

    @SerializedName("placementId")
    var placementId: Int? = null,

    @SerializedName("auctionId")
    var auctionId: String? = null,

    @SerializedName("slotId")
    var slotId: Int? = null,

    @SerializedName("isB2b")
    var isB2b: Boolean = false
) : Event {

    // The ID is simply pageType, so it is null until pageType is set, and every event with the
    // same page type reports the same ID.
    override fun getEventId(): String? {
        return pageType
    }
}
