/*
 * Adapts a Firebase Performance Trace to Measurement. start creates a trace through
 * FirebaseTraceFactory, starts it and records the start time; stop stops it; startWithDuration
 * creates, tags, starts and stops a trace at once, with the duration stored as a metric. The
 * factory may return null, so every trace call is null-safe and does nothing then.
 */
package app.metrics.handler

import d.a.u5.metrics.Measurement
import app.tracking.timing.Measurement as TimeMeasured
import com.google.firebase.perf.metrics.Trace
import java.util.concurrent.TimeUnit

internal class FirebaseMeasurement(
    private val firebasePerf: FirebaseTraceFactory,
    private var traceName: String
) : Measurement {

    private var isCancelled = false
    private var perfTrace: Trace? = null
    private var startTimestamp: TimeMeasured? = null
    private var stopTimestamp: TimeMeasured? = null

    override val typeName: String get() {
        return FirebasePerfMetricsHandler::class.java.simpleName
    }

    /**
     * The not-started check runs first, so cancelling before start still gives the not-started
     * error; otherwise the gap from startTimestamp to a new TimeMeasured is treated as nanoseconds
     * and returned as milliseconds.
     */
    @get:Throws(IllegalStateException::class)
    override val elapsedTime: Long get() {
        return TimeUnit.NANOSECONDS.toMillis(
            when {
                startTimestamp == null -> throw IllegalStateException("Should not be asking for elapsed time")
                isCancelled -> throw IllegalStateException("No elapsed time because timer has been cancelled")
                else -> TimeMeasured() - startTimestamp!!
            }
        )
    }

    /**
     * Attributes added before start or startWithDuration are dropped, because perfTrace is still
     * null.
     */
    override fun addAttribute(name: String, value: String) {
        perfTrace?.putAttribute(name, value)
    }

    override fun cancel() {
        isCancelled = true
    }

    override fun startWithDuration(duration: Long, tags: Map<String, String>) {
        perfTrace = firebasePerf.createTrace(traceName)

        tags.forEach { addAttribute(it.key, it.value) }
        perfTrace?.start()
        val now = System.currentTimeMillis()
        startTimestamp = TimeMeasured(now)
        stopTimestamp = TimeMeasured(now + duration)
        // For duration 250 the trace gets Actual_Duration 250 and stopTimestamp becomes start plus
        // 250, while the trace's own start-to-stop span is near zero.
        perfTrace?.putMetric("Actual_Duration", duration)
        perfTrace?.stop()
    }

    override fun stop() {
        perfTrace?.stop()
        stopTimestamp = TimeMeasured()
    }

    override fun rename(name: String) {
        traceName = name
        perfTrace?.putAttribute("pageType", name)
    }

    fun getTraceName(): String {
        return traceName
    }

    override fun start(): Measurement = apply {
        perfTrace = firebasePerf.createTrace(traceName)
        perfTrace?.start()
        startTimestamp = TimeMeasured()
    }
}
