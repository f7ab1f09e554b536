/*
 * Configures the Scribe tracking core. Building a ScribeSdk installs global context, logger, queue
 * observer and watchdog hooks on ScribeCore, then exposes endpoint, SSL, adapter, network, retry
 * and batching settings through ScribeConfig. Batch size and flush interval are getters that
 * reread a debug preference on every access. With the preference on, each batch holds one event
 * and the interval is one second; otherwise a batch holds up to 100 events and the interval is 30
 * seconds. LogForwarder maps java.util.logging levels onto the app's log functions.
 * ScribeEventFilter accepts or rejects each event it is given and reports page views to Firebase
 * and the screen tracker.
 */
package app.tracking2

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import d.a.buildinfo.BuildConfigProvider
import app.lists.rename.logDebug
import app.lists.rename.logError
import app.lists.rename.logInfo
import app.lists.rename.logVerbose
import logging.frontend.LogFrameworkStarter
import app.locale.ScreenTracker
import app.network.Environment2
import app.network.UserAgentProvider
import d.a.z.serviceevent.ProductServiceEventImpl
import app.tracking.event2.AppStartup
import app.tracking.event2.AppStartupTrace
import app.tracking.event2.ElementInView
import app.tracking.event2.PageViewEvent
import app.tracking.event2.ProductBubbleFilterEvent
import app.tracking.event2.ProductImpressionEvent
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import app.core.tracking2.push.event.PushDeliveredEvent
import app.core.tracking2.push.event.PushOpenedEvent
import app.core.tracking2.push.event.PushTokenRegistrationEvent
import app.tracking.core.ScribeConfig
import app.tracking.core.ScribeCore
import app.scribe.watchdog.ScribeWatchdogScheduler
import app.core.scribe.sdk.context.AndroidContextProvider
import scribe.event.ScribeEvent
import app.scribe.network.CookieChecker
import app.login.cookies.LoginCookieProvider
import app.permission.primer.CustomerPreferences
import app.permission.primer.DebugPreferences
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldaza.jossandmain.R
import com.eldaza.scribe.android.storefront.adapter.StorefrontScribeEventTypesAdapter
import com.google.gson.TypeAdapterFactory
import okhttp3.CookieJar
import java.io.File
import java.util.HashSet
import java.util.concurrent.TimeUnit
import java.util.logging.Level

class ScribeSdk(
    override val cookieJar: CookieJar,
    private val buildConfigProvider: BuildConfigProvider,
    private val debugPreferences: DebugPreferences,
    context: Context,
    environment: Environment2,
    resources: Resources,
    userAgentProvider: UserAgentProvider,
    customerStore: CustomerPreferences,
    googleAnalytics: FirebaseAnalytics,
    visitedScreensProvider: ScreenTracker
) : ScribeConfig {

    /**
     * Nothing in this class assigns this after its initializer, so it reads false.
     */
    override var isDebugMode: Boolean = false
        private set

    /**
     * Assigns shared ScribeCore hooks as a side effect of construction, so a later instance would
     * replace the hooks set by an earlier one.
     */
    init {
        ScribeCore.contextProvider = AndroidContextProvider(context)
        ScribeCore.logger = LogForwarder()
        ScribeCore.queueObserver = ScribeEventFilter(googleAnalytics, visitedScreensProvider)
        ScribeCore.watchdog = ScribeWatchdogScheduler(context)
    }

    /**
     * Picks the dev or prod URL resource from environment.isDev once, at construction.
     */
    override val scribeBaseUrl: String = resources.getString(
        if (environment.isDev) R.string.scribe_base_url_dev else R.string.scribe_base_url_prod
    )
    /**
     * Off exactly when the environment is dev, and on otherwise.
     */
    override val isSslVerificationEnabled: Boolean = !environment.isDev

    // Each storefront event type with its adapter and a factory for a template instance.
    override val customAdapters: List<ScribeConfig.AdapterInfo<out ScribeEvent>> = listOf(
        ScribeConfig.AdapterInfo(AppStartup::class.java, StorefrontScribeEventTypesAdapter()) {
            AppStartup(true, false, null, null)
        },
        ScribeConfig.AdapterInfo(AppStartupTrace::class.java, StorefrontScribeEventTypesAdapter()) {
            AppStartupTrace(
                null, "", Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN, Double.NaN
            )
        },
        ScribeConfig.AdapterInfo(PageViewEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            PageViewEvent()
        },
        ScribeConfig.AdapterInfo(WebActionEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            WebActionEvent("", UserActionType.TAP, null)
        },
        ScribeConfig.AdapterInfo(WebClickEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            WebClickEvent("", null)
        },
        ScribeConfig.AdapterInfo(ProductBubbleFilterEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            ProductBubbleFilterEvent(null, null)
        },
        ScribeConfig.AdapterInfo(PushDeliveredEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            PushDeliveredEvent(transactionId = "")
        },
        ScribeConfig.AdapterInfo(PushOpenedEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            PushOpenedEvent(transactionId = "")
        },
        ScribeConfig.AdapterInfo(PushTokenRegistrationEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            PushTokenRegistrationEvent(transactionId = "")
        },
        ScribeConfig.AdapterInfo(ProductImpressionEvent::class.java, StorefrontScribeEventTypesAdapter()) {
            ProductImpressionEvent(transactionId = "")
        },
        ScribeConfig.AdapterInfo(ProductServiceEventImpl::class.java, StorefrontScribeEventTypesAdapter()) {
            ProductServiceEventImpl(null, null)
        },
        ScribeConfig.AdapterInfo(ElementInView::class.java, StorefrontScribeEventTypesAdapter()) {
            ElementInView()
        }
    )
    /**
     * No extra Gson type adapter factories are supplied beyond the custom adapters above.
     */
    override val scribeEventFactories: List<TypeAdapterFactory> = arrayListOf()
    /**
     * Read once at construction, so a later change from the provider is not reflected here.
     */
    override val userAgent: String = userAgentProvider.getLoginToken()
    override val cookieChecker: CookieChecker = LoginCookieProvider()
    /**
     * Adds the Stetho network interceptor only in debug builds; other builds get no interceptors.
     */
    override val interceptors = if (buildConfigProvider.isBuildTypeDebug) listOf(StethoInterceptor()) else emptyList()
    override val retryPolicy: ScribeConfig.RetryPolicy = object : ScribeConfig.RetryPolicy {
        // Asked on each call, so retrying depends on the login state at that moment.
        override fun shouldRetry(): Boolean = customerStore.isCustomerLoggedIn()
    }
    /**
     * A "Scribe" subfolder of the app's cache directory.
     */
    override val cacheDirectory = File(context.cacheDir, "Scribe")

    /**
     * A getter rather than a stored value, so toggling the debug preference changes the batch size
     * at the next read without restarting.
     */
    override val maxBatchSize: Int
        get() = if (debugPreferences.isTrackScribeEventsImmediatelyEnabled()) DEBUG_MAX_EVENT_COUNT else BATCHED_MAX_EVENT_COUNT
    /**
     * True only in debug build types; other builds report the SDK as disabled.
     */
    override val isEnabled: Boolean
        get() = buildConfigProvider.isBuildTypeDebug
    /**
     * Follows the same preference as maxBatchSize, giving 1000 ms in immediate mode or 30000 ms
     * otherwise.
     */
    override val flushIntervalMillis: Long
        get() = if (debugPreferences.isTrackScribeEventsImmediatelyEnabled()) {
            debugSendIntervalMillis
        } else {
            batchedSendIntervalMillis
        }

    companion object {
        private const val DEBUG_MAX_EVENT_COUNT = 1
        private const val BATCHED_MAX_EVENT_COUNT = 100
        /**
         * Both intervals are converted from seconds: 30 s gives 30000 ms and 1 s gives 1000 ms.
         */
        private val batchedSendIntervalMillis = TimeUnit.SECONDS.toMillis(30)
        private val debugSendIntervalMillis = TimeUnit.SECONDS.toMillis(1)
        private const val TAG = "ScribeSdk"
    }

    /**
     * Forwards Scribe SDK log messages to the app logger.
     */
    class LogForwarder : ScribeCore.ScribeLogger {
        /**
         * Only SEVERE, INFO and FINE have their own targets; WARNING, CONFIG, FINER, FINEST and
         * any other level fall to debug logging.
         */
        override fun log(level: Level, msg: String) {
            when (level) {
                Level.SEVERE -> {
                    logError(LogFrameworkStarter, TAG, msg)
                }
                Level.INFO -> {
                    logInfo(LogFrameworkStarter, TAG, msg)
                }
                Level.FINE -> {
                    logVerbose(LogFrameworkStarter, TAG, msg)
                }
                else -> {
                    logDebug(LogFrameworkStarter, TAG, msg)
                }
            }
        }
    }

    /**
     * Decides whether a Scribe event is queued, and reports page views to Firebase.
     */
    class ScribeEventFilter(
        private val googleAnalytics: FirebaseAnalytics,
        private val visitedScreensProvider: ScreenTracker
    ) : ScribeCore.QueueObserver {
        /**
         * Hashes of ElementInView events accepted since the last PageView; it is emptied on each
         * PageView.
         */
        private val activeElementInViewIdentifiers = HashSet<Int>()

        /**
         * The returned Boolean is the verdict on the event; only an ElementInView whose hash is
         * already in the set gets false.
         */
        override fun accept(scribeEvent: ScribeEvent): Boolean {
            return when (scribeEvent) {
                is PageViewEvent -> {
                    logDebug(LogFrameworkStarter, TAG, "PageTimer - Scribe PageView TxID: ${scribeEvent.transactionId} for ${scribeEvent.pageType}")
                    // Sends a "view_item" event with the page type as item id. The items array is
                    // added only when the event data has both "sku" and "mkcid" keys, and it
                    // carries one item built from them.
                    googleAnalytics.logEvent("view_item", Bundle().apply {
                        putString(FirebaseAnalytics.Param.ITEM_ID, scribeEvent.pageType)
                        val processedData = scribeEvent.eventData
                        if (processedData != null && processedData.containsKey("sku") && processedData.containsKey("mkcid")) {
                            putParcelableArray(FirebaseAnalytics.Param.ITEMS, arrayOf(
                                Bundle().apply {
                                    putString(FirebaseAnalytics.Param.ITEM_NAME, processedData["sku"])
                                    putString(FirebaseAnalytics.Param.ITEM_CATEGORY, processedData["mkcid"])
                                }
                            ))
                        }
                    })
                    // Clearing here lets element views already seen on the previous page be
                    // accepted again on the new one.
                    activeElementInViewIdentifiers.clear()
                    // Records the page type with the screen tracker on every page view, including
                    // repeats of the same page.
                    this.visitedScreensProvider.pushScreen(scribeEvent.pageType)
                    // PageView events should always be tracked.
                    true
                }
                is ElementInView -> {
                    // HashSet.add returns true only for a new hash, which decides the result. An
                    // element with hash 42 seen twice after one PageView is accepted once; after
                    // the next PageView clears the set, it is accepted again.
                    logDebug(LogFrameworkStarter, TAG, "PageTimer - Scribe ElementInView TxID: ${scribeEvent.transactionId} for ${scribeEvent.elementName}")
                    // ElementInView events should be tracked once per PageView event.
                    activeElementInViewIdentifiers.add(scribeEvent.fieldHash())
                }
                else -> {
                    // All other events should always be tracked.
                    true
                }
            }
        }
    }
}
