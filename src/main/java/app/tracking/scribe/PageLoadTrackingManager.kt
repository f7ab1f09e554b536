/*
 * Records page-load timings as tracking events and uploads them in batches. sendPageLoadTiming
 * turns the timings into a string map under three keys and hands it to the tracking manager with
 * the name page_load and type TIMING. createEvent reads those keys back into a PageLoadEvent and
 * returns an empty OptionalValue for any other event. sendEvents posts a batch through
 * TrackingRequests on the given schedulers. EventsResponseObserver receives the result.
 */
package app.tracking.scribe

import android.annotation.SuppressLint
import d.a.buildinfo.BuildConfigProvider
import app.tracking.TrackingAction
import app.tracking.WfTrackingManager
import app.event.sender.EventSender
import app.event.sender.EventsResponseObserver
import app.event.sender.OptionalValue
import app.connectivity.ConnectivityProvider
import device.identity.DeviceIdentity
import d.a.tracking.TrackingConfig
import app.tracking.event3.PageLoadEvent
import app.tracking.event3.ScribeEventBatch
import com.eldaza.tracking.network.TrackingRequests
import dagger.Lazy
import io.reactivex.Scheduler
import java.util.Locale

open class PageLoadTrackingManager(
    private val wfTrackingManager: WfTrackingManager,
    private val trackingConfigLazy: Lazy<TrackingConfig>,
    private val trackingRequestsLazy: Lazy<TrackingRequests>,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler,
    private val buildConfigProvider: BuildConfigProvider,
    connectivityProvider: ConnectivityProvider,
    deviceInfoUtil: DeviceIdentity
) : EventSender<PageLoadEvent>(wfTrackingManager, MAX_EVENTS_TO_SEND, SEND_INTERVAL_IN_MILLIS, connectivityProvider, deviceInfoUtil) {

    /**
     * Returns a PageLoadEvent only for page_load events that carry a non-negative page load time;
     * every other event yields an empty OptionalValue.
     */
    override fun createEvent(
        eventName: String?,
        eventType: TrackingAction,
        screenName: String?,
        data: Map<String, String>?,
        customVars: PageLoadEvent?,
        transactionId: String
    ): OptionalValue<PageLoadEvent> {
        // A missing key gives -1, which routes the event to the empty branch. A non-numeric value
        // throws NumberFormatException.
        val pageLoadTime = data?.get(KEY_PAGE_LOAD_TIME)?.toLong() ?: NEGATIVE_PAGE_LOAD_TIME
        val pageLoadTiming: OptionalValue<PageLoadEvent>
        if (EVENT_NAME == eventName && pageLoadTime >= 0) {
            val topMostLoadTime = data?.get(KEY_TOPMOST_VIEW_LOAD_TIME)
            val startTime = data?.get(KEY_START_TIME)
            val trackingBaseUrl = trackingConfigLazy.get().baseUrl
            val countryCode = trackingConfigLazy.get().countryCode
            // The !! operators throw if the topmost or start time is missing, if screenName is
            // null, or if the config's baseUrl is null. baseUrl is parsed as an Int.
            val pageLoadEvent = PageLoadEvent(
                countryCode,
                topMostLoadTime?.toLong()!!,
                screenName!!,
                startTime?.toLong()!!,
                trackingBaseUrl?.toInt()!!,
                pageLoadTime,
                transactionId
            )
            // The event is queued through addEvent here only when debug is enabled in the config;
            // the returned value carries it either way.
            if (trackingConfigLazy.get().isDebugEnabled) {
                addEvent(pageLoadEvent)
            }

            pageLoadTiming = OptionalValue(pageLoadEvent)
        } else {
            pageLoadTiming = OptionalValue(null)
        }
        return pageLoadTiming
    }

    override fun sendEvents(events: MutableList<PageLoadEvent>, retry: Boolean) {
        val scribeEventBatch = ScribeEventBatch(events)
        if (buildConfigProvider.isBuildTypeDebug) {
            // Debug builds fail fast on events without a usable transaction id
            for (pageLoadEvent in events) {
                // The check is case-insensitive, so "", "null" and "NULL" all throw before any
                // request is made.
                if (pageLoadEvent.transactionId.isEmpty() || pageLoadEvent.transactionId.lowercase(Locale.US) == "null") {
                    throw IllegalStateException("PageTimer TXID invalid to send: ${pageLoadEvent.transactionId}")
                }
            }
        }
        // The request runs on subscribeOn and its result is delivered on observeOn.
        // EventsResponseObserver is given this sender and the same event list.
        trackingRequestsLazy.get().captureAppPerformanceMetrics(scribeEventBatch)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(EventsResponseObserver(this, events))
    }

    @SuppressLint("DefaultLocale")
    open fun sendPageLoadTiming(screenName: String, topMostLoadTime: Long, startTime: Long, pageLoadTime: Long, transactionId: String) {
        var screenName = screenName
        val stringBuilder = StringBuilder()
        // Lowercases, splits on single spaces and fully uppercases each word, so "Product detail"
        // becomes "PRODUCT DETAIL". Double spaces survive because the empty word between them is
        // re-joined.
        for (word in screenName.lowercase(Locale.US).split(" ")) {
            if (stringBuilder.isNotEmpty()) {
                stringBuilder.append(" ")
            }
            stringBuilder.append(word.uppercase(Locale.getDefault()))
        }
        screenName = stringBuilder.toString()
        // Integer division truncates, so 1699 ms gives 1.
        val startTimeInSeconds = startTime / ONE_SECOND_IN_MILLIS
        val data = HashMap<String, String>()
        data[KEY_TOPMOST_VIEW_LOAD_TIME] = java.lang.Long.toString(topMostLoadTime)
        data[KEY_START_TIME] = java.lang.Long.toString(startTimeInSeconds)
        data[KEY_PAGE_LOAD_TIME] = java.lang.Long.toString(pageLoadTime)

        val eventName = EVENT_NAME
        val eventType = TrackingAction.TIMING
        wfTrackingManager.trackEventWithPayload(eventName, eventType, screenName, data, transactionId)
    }

    companion object {
        private val TAG = "b"

        private val EVENT_NAME = "page_load"
        private val KEY_TOPMOST_VIEW_LOAD_TIME = "topmost_view_load_time"
        private val KEY_START_TIME = "start_time"
        private val KEY_PAGE_LOAD_TIME = "page_load_time"

        private val NEGATIVE_PAGE_LOAD_TIME: Long = -1

        /**
         * Passed to EventSender as the batch limit, together with the 30000 ms send interval.
         */
        private val MAX_EVENTS_TO_SEND = 30

        private val ONE_SECOND_IN_MILLIS: Long = 1000

        private val SEND_INTERVAL_IN_MILLIS: Long = 30000
    }
}
