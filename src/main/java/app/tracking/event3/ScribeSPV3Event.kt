/*
 * Describes one page view or action as a data class whose every property has a default, so an
 * instance can be built empty and its mutable fields filled in later. Gson writes each property
 * under its camelCase name, and with default Gson settings the null strings are left out. The map,
 * the lists and objects default to empty values, so they are written rather than left out.
 */
package app.tracking.event3

import app.core.analytics.api.sender.Event
import com.google.gson.annotations.SerializedName

/**
 * Page view event for Scribe tracking.
 */
data class ScribeSPV3Event(
    @SerializedName("csnId") var csnId: String? = null,
    @SerializedName("deviceId") var deviceId: String? = null,
    @SerializedName("event") var event: String? = null,
    @SerializedName("eventType") var eventType: String? = null,
    @SerializedName("actionName") var actionName: String? = null,
    @SerializedName("actionType") var actionType: String? = null,
    @SerializedName("eventTime") var eventTime: String? = null,
    @SerializedName("pageType") var pageType: String? = null,
    @SerializedName("previousURL") var previousURL: String? = null,
    @SerializedName("relativeURL") var relativeURL: String? = null,
    @SerializedName("sessionId") var sessionId: String? = null,
    @SerializedName("sessionTime") var sessionTime: String? = null,
    @SerializedName("storeId") var storeId: String? = null,
    @SerializedName("transactionId") var transactionId: String? = null,

    @SerializedName("libraGUId") var libraGUId: String? = null,
    @SerializedName("customerSeed") var customerSeed: String? = null,
    @SerializedName("deviceSeed") var deviceSeed: String? = null,

    @SerializedName("actionData") var actionData: Map<String, String> = HashMap(),
    @SerializedName("clickLocations") var clickLocations: List<String> = emptyList(),
    @SerializedName("objects") var objects: String = "",
    @SerializedName("positionNumbers") var positionNumbers: List<Int> = emptyList(),
) : Event<String?> {

    // Only display events carry a screen name
    override val eventId: String?
        get() = if (DISPLAY == eventType) event else null

    companion object {
        /**
         * The match is exact and case-sensitive, and a null eventType gives false because the
         * constant sits on the left; eventType "Display" with event "home" gives eventId "home",
         * while "display" or null gives null.
         */
        const val DISPLAY: String = "Display"
    }
}
