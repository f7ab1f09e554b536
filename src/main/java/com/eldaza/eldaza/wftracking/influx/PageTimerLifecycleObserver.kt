/*
 * Times how long a screen takes to show its top view and to finish loading, and reports both
 * figures through PageLoadTrackingManager. onStart creates and starts the traces, but only while
 * connected. onFirstChildLaidOut and endPageLoad stop them in either order, and whichever runs
 * once both have stopped calls sendPageMeasurement. Setting transactionId passes the id to the
 * PerformanceManager for each existing trace and stores it for the later reports. onDestroy
 * cancels any trace still running and sends a report marked with -1 durations in place of real
 * timings.
 */
package com.eldaza.eldaza.wftracking.influx

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.TestRunChecker
import app.core.common.logging.debugLog
import app.core.common.logging.errorLog
import app.core.common.logging.verboseLog
import app.log.api.ConfigurableLogBuilder
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.perf.metric.TraceCategory
import app.tracking.scribe.PageLoadTrackingManager
import java.util.Locale
import java.util.concurrent.TimeUnit

class PageTimerLifecycleObserver(
    private val logger: ConfigurableLogBuilder,
    private val pageLoadTrackingManager: PageLoadTrackingManager,
    private val performanceManager: PerformanceManager,
    private var screenName: PerformanceScreen,
    private val buildConfigProvider: BuildConfigProvider,
    private val testDetector: TestRunChecker,
    private val isConnected: () -> Boolean
) : DefaultLifecycleObserver {

    /**
     * The three traces stay null until onStart runs with a connection, so most later calls do
     * nothing through their null-safe chains.
     */
    private var uiTestTopViewLoadedTrace: PerformanceMeasurement? = null
    private var topViewLoadedTrace: PerformanceMeasurement? = null
    private var pageLoadedTrace: PerformanceMeasurement? = null

    /**
     * Holds the stopped durations; the top view value already includes the interstitial offset.
     */
    private var topViewLoadedDuration: Long? = null
    private var pageLoadedDuration: Long? = null
    /**
     * Set once the measurement has been sent and never reset, so onFirstChildLaidOut does not send
     * a second report after endPageLoad has sent one.
     */
    private var isTopmostViewLoadedSent = false

    /**
     * Time already spent on an earlier interstitial page, added to every reported speed index.
     */
    private var speedIndexFromInterstitialPage: Long = 0L

    /**
     * Backing value for transactionId; stays empty until it is set, and the cancelled report in
     * onDestroy is skipped while it is empty.
     */
    private var _transactionId: String = ""

    override fun onStart(owner: LifecycleOwner) {
        if (isConnected()) {
            uiTestTopViewLoadedTrace = performanceManager.createMeasurement(
                kind = PerformanceManager.MetricKind.UITEST_SPEEDINDEX,
                screen = screenName
            )
            topViewLoadedTrace = performanceManager.createMeasurement(
                kind = PerformanceManager.MetricKind.SPEEDINDEX,
                screen = screenName
            )
            pageLoadedTrace = performanceManager.createMeasurement(
                kind = PerformanceManager.MetricKind.WALT,
                screen = screenName
            )
            // Do not report UITEST Speed Index if not running a test
            if (testDetector.isRunningTest) {
                uiTestTopViewLoadedTrace?.apply {
                    start()
                    addAttribute("traceType", TraceCategory.UITEST_VIEW_LOAD.loggingName)
                    addAttribute("screenName", screenName.loggingName)
                }
            }
            topViewLoadedTrace?.apply {
                start()
                addAttribute("traceType", TraceCategory.TOPMOST_VIEW_LOAD.loggingName)
                addAttribute("screenName", screenName.loggingName)
            }
            pageLoadedTrace?.apply {
                start()
                addAttribute("traceType", TraceCategory.PAGE_LOAD.loggingName)
                addAttribute("screenName", screenName.loggingName)
            }
        } else {
            logger.debugLog(
                tag = "PageTimer",
                message = "No network...not logging traces"
            )
        }
    }

    /**
     * Stops the page load trace. If the top view trace is no longer running, the page
     * measurement is sent as well.
     */
    fun endPageLoad() {
        pageLoadedTrace?.let { pageLoaded ->
            val topViewInProgress = topViewLoadedTrace?.isRunning == true
            if (pageLoaded.isRunning) {
                pageLoaded.stop()

                pageLoadedDuration = pageLoaded.elapsedTime

                // If the top view is still running, sending waits for onFirstChildLaidOut, which
                // sends once it finds the flag still unset.
                if (!topViewInProgress) {
                    isTopmostViewLoadedSent = true
                    sendPageMeasurement(_transactionId)
                }
            }
        }
    }

    /**
     * End any of the measurements when the view owner is destroyed but the measurements did not
     * complete their normal recording flow.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        var hasCancelledTrace = false
        if (uiTestTopViewLoadedTrace?.isRunning == true) {
            uiTestTopViewLoadedTrace?.cancel()
            logger.debugLog(
                tag = "PageTimer",
                message = "Cancelling ${uiTestTopViewLoadedTrace?.measurementName} because screen got paused"
            )
            hasCancelledTrace = true
        }
        if (topViewLoadedTrace?.isRunning == true) {
            topViewLoadedTrace?.cancel()
            logger.debugLog(
                tag = "PageTimer",
                message = "Cancelling ${topViewLoadedTrace?.measurementName} because screen got paused"
            )
            hasCancelledTrace = true
        }
        if (pageLoadedTrace?.isRunning == true) {
            pageLoadedTrace?.cancel()
            logger.debugLog(
                tag = "PageTimer",
                message = "Cancelling ${pageLoadedTrace?.measurementName} because screen got paused"
            )
            hasCancelledTrace = true
        }

        if (hasCancelledTrace) {
            // The top view trace supplies the name and start time when it exists, else the page
            // trace; this holds even when only the UI-test trace was cancelled.
            val trace = topViewLoadedTrace ?: pageLoadedTrace
            trace?.let { measurement ->
                val timestampStart = topViewLoadedTrace?.startTimeMillis ?: pageLoadedTrace?.startTimeMillis
                if (_transactionId.isNotEmpty()) {
                    if (timestampStart != null) {
                        val startTime = timestampStart.millis
                        // Keeps the second dot-separated part of the name with underscores turned
                        // to spaces, so a name such as a.top_view becomes top view.
                        val measurementName = measurement.measurementName.split('.')[1].replace("_", " ")
                        logger.debugLog(
                            tag = "PageTimer",
                            message = "Sending cancelled page measurement to Perf Portal: " +
                                "$measurementName $startTime $_transactionId"
                        )
                        // CANCELLED_DURATION_MSEC goes in both duration slots to mark the load as
                        // cancelled rather than timed.
                        pageLoadTrackingManager.sendPageLoadTiming(
                            measurementName,
                            CANCELLED_DURATION_MSEC,
                            startTime,
                            CANCELLED_DURATION_MSEC,
                            _transactionId
                        )
                    }
                } else {
                    logger.verboseLog(
                        tag = "PageTimer",
                        message = "Invalid TXID for ${measurement.measurementName}"
                    )
                }
            }
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        // Only logs; finishing or cancelling traces is left to the other methods.
        if (!performanceManager.isActive(screenName, _transactionId)) {
            logger.debugLog(
                tag = "PageTimer",
                message = "Not all traces were finished for screen $screenName"
            )
        }
    }

    /**
     * Stops the top view traces once the first child is laid out. If the page was already loaded
     * at that point, the page load is ended and the measurement is sent; otherwise the top view
     * duration is only logged.
     */
    fun onFirstChildLaidOut(isPageLoadedWhenFirstChildLaidOut: Boolean, speedIndexFromInterstitialPage: Long) {
        // Stored before sendPageMeasurement runs, because that method adds this offset to the
        // speed index it reports.
        this.speedIndexFromInterstitialPage = speedIndexFromInterstitialPage

        uiTestTopViewLoadedTrace?.let { trace ->
            if (trace.isRunning) {
                trace.stop()
            }
        }

        topViewLoadedTrace?.let { topMost ->
            if (topMost.isRunning) {
                topMost.stop()
                // Example: 800 ms elapsed plus a 200 ms interstitial gives 1000 ms.
                topViewLoadedDuration = topMost.elapsedTime + speedIndexFromInterstitialPage

                if (isPageLoadedWhenFirstChildLaidOut) {
                    // The top view trace is already stopped here, so endPageLoad sends if the page
                    // trace was still running. If the page trace stopped earlier while the top
                    // view was running, nothing was sent then, and the check below sends it now.
                    endPageLoad()
                    if (!isTopmostViewLoadedSent) {
                        sendPageMeasurement(_transactionId)
                        isTopmostViewLoadedSent = true
                    }
                } else {
                    val topViewDuration = getElapsedDuration(topMost) + speedIndexFromInterstitialPage
                    logger.debugLog(
                        tag = "PageTimer",
                        message = "${topMost.measurementName}$topViewDuration"
                    )
                }
            }
        }
    }

    /**
     * Returns the elapsed time of the measurement, or the current time when there is no
     * measurement or its elapsed time can't be read.
     */
    fun getElapsedDuration(measurement: PerformanceMeasurement?): Long {
        // The fallback is the wall-clock epoch time, far beyond MAX_VALID_MEASUREMENT_MSEC, so a
        // duration that can't be read makes sendPageMeasurement log it as too long and skip
        // sending.
        var duration = System.currentTimeMillis()

        measurement?.let {
            try {
                duration = it.elapsedTime
            } catch (e: IllegalStateException) {
                logger.debugLog(
                    tag = "PageTimer",
                    message = "Caught when getting the elapsed duration: ${e.message}}"
                )
            }
        }
        return duration
    }

    /**
     * End the current inflight screen top view load measurement, and return the elapsed time
     */
    fun endTopViewLoad(): Long {
        topViewLoadedTrace?.let { trace ->
            if (trace.isRunning) {
                trace.stop()
            }
        }
        // With no top view trace (for example, onStart ran offline), this returns the current time
        // rather than a duration.
        return getElapsedDuration(topViewLoadedTrace)
    }

    fun sendPageMeasurement(transactionId: String) {
        // When the build config enables it, a missing transaction id is an error
        if (buildConfigProvider.isBuildTypeDebug) {
            // Compares in lowercase under Locale.US so that any casing of the text null is
            // rejected. Outside debug builds an invalid id goes on to the report.
            if (transactionId.isEmpty() || transactionId.lowercase(Locale.US) == "null") {
                throw IllegalStateException("TransactionID should be valid")
            }
        }

        // We should have a pageLoadedTrace created to send its data or we can't send a measurement
        if (pageLoadedTrace == null) return
        // We should have a top view loaded trace created and get its information
        topViewLoadedTrace?.let {
            // Same name shortening as in onDestroy, taken from the top view trace.
            val validMeasurementName = it.measurementName.split('.')[1].replace("_", " ")

            // Defaults to now and is replaced by the page trace's start time when that can be
            // read.
            var validTime: Long = System.currentTimeMillis()
            pageLoadedTrace?.let { pageTrace ->
                try {
                    validTime = pageTrace.startTime
                } catch (e: IllegalStateException) {
                    logger.debugLog(
                        tag = "PageTimer",
                        message = "Caught when getting the start time: ${e.message}}"
                    )
                }
            }
            val speedIndexReportedDuration = getElapsedDuration(topViewLoadedTrace) + speedIndexFromInterstitialPage
            val pageLoadReportedDuration = getElapsedDuration(pageLoadedTrace)
            // do not report durations that are not > 0ms
            if (speedIndexReportedDuration > 0L && pageLoadReportedDuration > 0L) {
                if (speedIndexReportedDuration <= MAX_VALID_MEASUREMENT_MSEC &&
                    pageLoadReportedDuration <= MAX_VALID_MEASUREMENT_MSEC
                ) {
                    logger.debugLog(
                        tag = "PageTimer",
                        message = "Sending to Perf Portal: $validMeasurementName $validTime $transactionId" +
                            " Speed Index:$speedIndexReportedDuration WALT:$pageLoadReportedDuration" +
                            " msec"
                    )

                    pageLoadTrackingManager.sendPageLoadTiming(
                        validMeasurementName,
                        speedIndexReportedDuration,
                        validTime,
                        pageLoadReportedDuration,
                        transactionId
                    )
                } else {
                    logger.errorLog(
                        tag = "PageTimer",
                        message = "Not sending because topmost($speedIndexReportedDuration) or pageload(" +
                            "$pageLoadReportedDuration) is too long"
                    )
                }
            } else {
                logger.debugLog(
                    tag = "PageTimer",
                    message = "Not sending because topmost($speedIndexReportedDuration) or pageload(" +
                        "$pageLoadReportedDuration) is invalid"
                )
            }
        }
    }

    var transactionId: String
        get() = _transactionId
        set(value) {
            // Each trace is finished with the new id before the field changes, so the
            // PerformanceManager gets the id even though _transactionId still holds the old one
            // during these calls.
            topViewLoadedTrace?.let {
                performanceManager.finishMeasurement(measurement = it, uid = value)
            }
            pageLoadedTrace?.let {
                performanceManager.finishMeasurement(measurement = it, uid = value)
            }
            _transactionId = value
        }

    fun setScreenName(newScreenName: PerformanceScreen) {
        val oldScreenName = screenName
        if (newScreenName != oldScreenName) {
            // Passes the old name as well as the new one, so the field is updated only afterwards.
            // Traces already started keep the screenName attribute added in onStart.
            performanceManager.transitionScreen(oldScreenName, newScreenName)
            screenName = newScreenName
        }
    }

    companion object {
        /**
         * Sentinel sent as both durations for a cancelled page load.
         */
        private const val CANCELLED_DURATION_MSEC = -1L

        // Upper bound for a duration that is still reported
        private val MAX_VALID_MEASUREMENT_MSEC = TimeUnit.MINUTES.toMillis(5)
    }
}
