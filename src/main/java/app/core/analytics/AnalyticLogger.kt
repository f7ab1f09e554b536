/*
 * Sends analytics events over HTTP through one process-wide logger instance. logEvent fetches that
 * instance and hands the event builder to shouldLog. shouldLog filters the event against the
 * shared logLevel, and for each accepted event launches an IO coroutine that builds it and calls
 * postEvent. postEvent resolves the base URL from the configuration asset on its first successful
 * use, falling back to the default production endpoint. It then adds the event name and the iid,
 * sid and timestamp parameters and posts the JSON payload synchronously. The session id and iid
 * are cached in the companion and shared by every event.
 */
package app.core.analytics

import app.analytics.model.AnalyticsEvent
import app.core.*
import app.util.JsonUtils
import app.util.UuidUtils
import app.util.WeakRefDelegate
import com.klarna.mobile.sdk.core.io.configuration.model.ConfigConstants
import com.klarna.mobile.sdk.core.io.configuration.model.config.AlternativeUrl
import com.klarna.mobile.sdk.core.io.configuration.model.config.LogLevel
import com.klarna.mobile.sdk.core.io.configuration.model.config.endpoints.toUrl
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrl
import com.klarna.mobile.sdk.core.io.configuration.model.config.findUrls
import sdk.component.SdkComponent
import sdk.config.manager.ConfigManager
import sdk.network.HttpClientHolder
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.HttpUrl
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody

class AnalyticLogger private constructor(
    parentComponent: SdkComponent?,
    private val dispatcher: OkHttpClient,
) : SdkComponent, CoroutineScope {

    /**
     * Every coroutine started by shouldLog is a child of this job, so cancelling the job stops any
     * sends still pending.
     */
    private val job = Job()
    private val scopeContext = job + Dispatchers.IO
    /**
     * Resolved by postEvent on first use and reused for later events; it stays null only if even
     * the default URL fails to parse.
     */
    private var analyticsUrl: HttpUrl? = null
    override var parentComponent: SdkComponent? by WeakRefDelegate(parentComponent)
    override val coroutineContext = scopeContext

    companion object {
        /**
         * This is the global threshold that shouldLog reads for every event; because it lives in
         * the companion, changing it affects all callers.
         */
        var logLevel: LogLevel = LogLevel.INFO
        private var cachedSessionId: String? = null
        /**
         * This random int is sent as the iid parameter; it is created once per process on the
         * first post.
         */
        private var cachedIid: Int? = null

        /**
         * Marked volatile so the unlocked first read in getInstance sees a fully published
         * instance; the second check runs inside the lock.
         */
        @Volatile
        private var instance: AnalyticLogger? = null

        /**
         * The arguments matter only on the first call; later calls return the existing instance
         * and ignore them.
         */
        fun getInstance(
            parentComponent: SdkComponent? = null,
            dispatcher: OkHttpClient = HttpClientHolder.getClient()
        ): AnalyticLogger = instance ?: synchronized(this) {
            instance ?: AnalyticLogger(parentComponent, dispatcher).also { instance = it }
        }

        /**
         * This is the fire-and-forget entry point: any exception from creating the instance or
         * scheduling the send is printed and swallowed, and the shouldLog result is discarded.
         */
        fun logEvent(builder: AnalyticsEvent.Builder) {
            runCatching {
                getInstance().shouldLog(builder)
            }
                .onFailure {
                    if (it is IllegalStateException) {
                        it.printStackTrace()
                    } else {
                        it.printStackTrace()
                    }
                }
        }

        /**
         * A random UUID is created on the first call under the companion lock, and the same string
         * is returned on every later call.
         */
        fun getSessionId(): String {
            return cachedSessionId ?: synchronized(this) {
                cachedSessionId ?: UuidUtils.randomUuid().toString().also {
                    cachedSessionId = it
                }
            }
        }
    }

    /**
     * The decision is returned at once and the send happens asynchronously. With WARNING, only
     * Info and Error events pass; with ERROR, only Error events pass.
     */
    fun shouldLog(builder: AnalyticsEvent.Builder): Boolean = when (logLevel) {
        LogLevel.NONE -> false
        LogLevel.ERROR -> builder.level == EventLevel.Error

        LogLevel.WARNING ->
            builder.level == EventLevel.Info || builder.level == EventLevel.Error

        LogLevel.INFO -> true
    }.also { shouldLog ->
        if (shouldLog) {
            // If building the event fails, the error is printed and the event is dropped without
            // posting; failures inside postEvent are printed as well.
            launch(Dispatchers.IO) {
                runCatching {
                    builder.build()
                }
                    .onFailure { throwable ->
                        throwable.printStackTrace()
                    }
                    .getOrNull()
                    ?.let { event ->
                        runCatching {
                            postEvent(event)
                        }
                            .onFailure {
                                if (it is IOException) {
                                    it.printStackTrace()
                                } else {
                                    it.printStackTrace()
                                }
                            }
                    }
            }
        }
    }

    /**
     * Passes the options controller's alternative resource endpoint and the PRODUCTION environment
     * to findUrl. When there is no list or no match, the default production URL is returned.
     * Exceptions are logged as errors.
     */
    fun resolveBaseUrl(alternativeUrls: java.util.ArrayList<AlternativeUrl>?): String {
        return runCatching {
            alternativeUrls?.findUrl(
                optionsController?.resourceEndpoint?.alternative,
                ConfigConstants.Environment.PRODUCTION
            )?.endpoint?.toUrl()?.toString()
        }
            .onSuccess { return it ?: "https://analytics.example/v1/in-app/inappsdk-android-v2.0.43" }
            .onFailure {
                logError(
                    this,
                    "Failed to get base url, exception: ${it.message}"
                )
            }
            .getOrDefault("").orEmpty()


    }

    fun postEvent(event: AnalyticsEvent) {
        // Resolution runs only while analyticsUrl is null, so after one success the configuration
        // asset is not loaded again.
        if (null == analyticsUrl) {
            runCatching {
                val alternativeUrls = (configManager ?: ConfigManager.getInstance(this))
                    .loadAsset()?.configuration?.analytics
                    ?.findUrls(ConfigConstants.UrlNames.Analytics.EvtV1)?.urls
                // Normalizes the path so that it ends in the SDK version segment. For example,
                // "/v1/in-app" or "/v1/in-app/" becomes "/v1/in-app/<segment>". A path that
                // already contains the segment, or ends in anything else, is kept unchanged.
                analyticsUrl = HttpUrl.parse(resolveBaseUrl(alternativeUrls))?.let { httpUrl ->
                    httpUrl.newBuilder().run {
                        if (!httpUrl.encodedPath().contains("inappsdk-android-v2.0.43")) {
                            if (!httpUrl.encodedPath().endsWith("in-app")) {
                                if (httpUrl.encodedPath().endsWith("in-app/")) {
                                    addPathSegment("inappsdk-android-v2.0.43")
                                }
                            } else {
                                addPathSegment("inappsdk-android-v2.0.43")
                            }
                        }
                        build()
                    }
                }
                // The configured URL could not be parsed, so the default production URL is used
                // instead.
                if (null == analyticsUrl) {
                    logError(
                        this,
                        "Unparsable base url, make sure you are working with right url"
                    )
                    analyticsUrl =
                        HttpUrl.parse("https://analytics.example/v1/in-app/inappsdk-android-v2.0.43")
                            ?.newBuilder()?.build()
                }
            }.onFailure {
                // Any exception during config loading or parsing leads to the same default URL.
                logError(
                    this,
                    "Failed to resolve endpoints for analytics, setting production endpoints as default."
                )

                analyticsUrl =
                    HttpUrl.parse("https://analytics.example/v1/in-app/inappsdk-android-v2.0.43")
                        ?.newBuilder()?.build()

            }
        }

        // If no URL is available even after the fallback, the event is only logged as an error and
        // is dropped.
        analyticsUrl?.let { base ->
            runCatching {
                val url = base.newBuilder().run {
                    addPathSegment(event.name)
                    // This locks on the same companion monitor as getSessionId, so both caches are
                    // filled under one lock.
                    val iid = cachedIid ?: synchronized(AnalyticLogger.Companion) {
                        cachedIid ?: UuidUtils.random.nextInt().also {
                            cachedIid = it
                        }
                    }

                    addQueryParameter("iid", "$iid")
                    addQueryParameter("sid", getSessionId())
                    // The time is sent in seconds with six decimals, and Locale.ROOT forces a dot
                    // separator; for example, 1500 ms becomes "1.500000".
                    addQueryParameter(
                        "timestamp",
                        String.format(Locale.ROOT, "%f", System.currentTimeMillis() / 1000.0)
                    )
                    build()
                }
                val body = RequestBody.create(
                    MediaType.parse("application/json"),
                    JsonUtils.getGson().toJson(event.toPayloadMap())
                )

                val request: Request =
                    Request.Builder().post(body).url(url).build()

                // The call runs synchronously on the coroutine's IO thread, and use closes the
                // response. A non-2xx reply is logged as a warning and is not retried.
                dispatcher.newCall(request).execute().use { response ->
                if (response.isSuccessful)
                    logInfo(
                        this,
                        "Analytics Dispatcher: Submitted $logLevel: ${event.name}"
                    )
                else
                    logw("${event.name} + failed: ${response.message()}, ${response.code()}")
                }
            }
                .onFailure {
                    // Network or request-building exceptions end up here and are logged; the event
                    // is dropped.
                    logError(
                        this,
                        "Failed to post event with exception: ${it.message}"
                    )
                }
        } ?: logError(
            this,
            "Failed to post event. Analytics url was not correctly set."
        )
    }
}
