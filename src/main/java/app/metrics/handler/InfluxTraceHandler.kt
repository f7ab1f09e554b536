/*
 * Wraps a MetricTrace in a Measurement, using isRunning and isCancelled to guard its lifecycle.
 * start always begins a fresh trace and marks it running. stop passes the trace to
 * InfluxMetrics.stopTrace only while it is running and not cancelled. cancel aborts a running
 * trace and blocks later stop and startWithDuration calls. startWithDuration records an unstarted
 * trace with a fixed duration.
 */
package app.metrics.handler

import app.lists.rename.logMessage
import logging.frontend.LogFrameworkStarter as AppLogger
import d.a.u5.metrics.Measurement
import app.tracking.metrics.InfluxMetrics
import app.tracking.metrics.MetricTrace

internal class InfluxTraceHandler(
    private val influxMetrics: InfluxMetrics,
    private val traceName: String
) : Measurement {

    private var trace: MetricTrace? = null

    private var isRunning = false
    private var isCancelled = false

    override val typeName: String
        get() = InfluxMetricsHandler::class.java.simpleName

    /**
     * Reads as 0 until start or startWithDuration creates a trace.
     */
    override val elapsedTime: Long
        get() = trace?.elapsedMillis()
            ?: 0

    fun getTrace(): MetricTrace? {
        return trace
    }

    override fun addAttribute(name: String, value: String) {
        trace?.putTag(name, value)
    }

    override fun cancel() {
        if (isRunning) {
            trace?.apply {
                // An already stopped trace is only logged; it is still aborted.
                if (isStopped()) {
                    AppLogger.logMessage("InfluxMetric", "Trace $tag already stopped")
                }

                abort()
            }
            isCancelled = true
            isRunning = false
        }
    }

    override fun startWithDuration(duration: Long, tags: Map<String, String>) {
        if (isCancelled || isRunning) {
            return
        }

        trace = MetricTrace(traceName)
        tags.forEach { addAttribute(it.key, it.value) }
        trace?.also { influxMetrics.recordTrace(it, duration) }
        // The trace is recorded whole, so the measurement never counts as running, and a later
        // stop does nothing.
        isRunning = false
    }

    override fun stop() {
        if (isCancelled || !isRunning) {
            return
        }

        trace?.also { influxMetrics.stopTrace(it) }
        isRunning = false
    }

    override fun rename(name: String) {
        trace?.rename(name)
    }

    override fun start(): Measurement = apply {
        val newTrace = MetricTrace(traceName)
        newTrace.begin()
        trace = newTrace
        isRunning = true
    }
}
