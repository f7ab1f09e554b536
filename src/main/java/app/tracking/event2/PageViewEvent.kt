/*
 * Builds a page-view tracking event and fills its fields once, at construction, from an optional
 * ScribeDependencies. Each field falls back to a fixed default when that dependency or value is
 * missing. Click details are not kept on their own: the click setter writes them into the shared
 * eventData map. authenticationLevel is read again from the preferences store each time it is
 * accessed. The secondary constructor only reorders arguments so that callers can pass the
 * dependencies first.
 */
package app.tracking.event2

import android.os.Build
import app.lists.rename.logError
import logging.frontend.LogFrameworkStarter
import app.tracking.R
import app.tracking2.ScribeDependencies
import scribe.event.ClickLocationEvent
import app.tracking.schema.events.model.PageViewScribeEvent
import com.google.gson.Gson
import com.google.gson.JsonIOException

/**
 * Without scribeEventHelper, every dependency-backed field takes its fallback; for example,
 * languageId becomes "eng_US" and appVersion becomes an empty string.
 */
class PageViewEvent constructor(
    override var eventData: MutableMap<String, String>? = null,
    override var marketingCategoryId: Int? = null,
    @Transient // do not serialize
    private val scribeEventHelper: ScribeDependencies? = null
) : PageViewScribeEvent {

    private val logTag: String = PageViewEvent::class.java.simpleName

    @Transient // do not serialize
    private val gson: Gson = Gson()

    @Transient // do not serialize
    override var click: ClickLocationEvent? = null
        set(value) {
            // The map is created even when value is null, so any assignment to click leaves
            // eventData non-null.
            if (eventData == null) {
                eventData = HashMap()
            }

            // Keys are only added or overwritten here, so assigning null, or a click without type
            // or data, leaves earlier ClickType or ClickData entries in place.
            eventData?.let {
                value?.apply {
                    it["ClickLocation"] = location
                    type?.let { clickType -> it["ClickType"] = clickType }
                    data?.let { clickData ->
                        it["ClickData"] = try {
                            // On a JsonIOException the error is logged and ClickData is stored as
                            // an empty string, so the setter does not throw for that case.
                            gson.toJson(clickData, MutableMap::class.java)
                                ?.orEmpty()
                                ?: ""
                        } catch (ex: JsonIOException) {
                            LogFrameworkStarter.logError(
                                logTag,
                                "There was an issue serializing the click data. \n ${ex.localizedMessage}"
                            )
                            ""
                        }
                    }
                }
            }

            // The field is assigned after the map is updated, and it is marked transient while the
            // eventData map is not.
            field = value
        }

    override var deepLink: String? = null

    // Refreshed on every read: "13" while the customer is logged in, "0" otherwise
    override var authenticationLevel: String = "0"
        get() {
            val preferencesStore = scribeEventHelper?.customerPreferencesStore
            // With no preferences store, the getter returns whatever the backing field last held,
            // which is "0" at first.
            if (preferencesStore != null) {
                field = if (preferencesStore.isCustomerLoggedIn()) {
                    "13"
                } else {
                    "0"
                }
            }

            return field
        }

    override var b2bExperienceType: Int? = scribeEventHelper?.dynamicScribeData?.b2bExperienceType

    /**
     * A null anywhere along this chain gives "NONE".
     */
    override var b2bLevelName: String? =
        scribeEventHelper?.customerStore()?.customer?.businessProgram?.account?.featureLevel ?: "NONE"

    override var b2bVerticalId: Int? = scribeEventHelper?.dynamicScribeData?.b2bVerticalId

    override val eventType: String
        get() = "PageView"

    override var eventTimestamp: Long = System.currentTimeMillis()

    override var pageType: String = ""

    override var referrer: String = "AppLaunch"

    override var transactionId: String = ""

    override var languageId: String =
        scribeEventHelper?.resources?.getString(R.string.scribe_language_id) ?: "eng_US"

    /**
     * This is captured once, during construction, through the authenticationLevel getter, so it
     * does not follow later logins or logouts. It works because authenticationLevel is declared
     * above, so its field already holds "0" when this runs.
     */
    override var loginStatus: String = authenticationLevel

    override var requestDatacenter: String? = scribeEventHelper?.dynamicScribeData?.serverId

    override var adId: String? = scribeEventHelper?.deviceInfoUtil?.idfa

    override var appRevision: String = scribeEventHelper?.deviceInfoUtil?.getAppBuildNumber().orEmpty()

    override var appVersion: String = scribeEventHelper?.deviceInfoUtil?.getAppVersionName().orEmpty()

    override var deviceType: String = scribeEventHelper?.deviceInfoUtil?.deviceType.orEmpty()

    override var pushNotificationSettings: Int =
        scribeEventHelper?.pushNotificationSettingsProvider?.getSettingsBits() ?: 1

    override var systemName: String = "Android"

    override var systemVersion: String = Build.VERSION.RELEASE ?: "999"

    override var wfDeviceId: String = scribeEventHelper?.deviceInfoUtil?.getDeviceGuid().orEmpty()

    constructor(
        scribeEventHelper: ScribeDependencies,
        eventData: MutableMap<String, String>? = null,
        marketingCategoryId: Int? = null
    ) : this(eventData, marketingCategoryId, scribeEventHelper)
}
