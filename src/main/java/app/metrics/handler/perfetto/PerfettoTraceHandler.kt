/*
 * Creates PerfettoTrace measurements. Unlike the base class, this handler stays disabled unless it
 * is built with true or setEnabled(true) is called.
 */
package app.metrics.handler.perfetto

import d.a.u5.metrics.Measurement
import app.metrics.handler.AbstractMetricsHandler
import app.metrics.handler.MetricsHandlerType

internal class PerfettoTraceHandler(
    isEnabled: Boolean = false,
    private val measurementFactory: PerfettoMeasurementFactory = PerfettoMeasurementFactory()
) : AbstractMetricsHandler() {

    /**
     * Use [setEnabled] to enable this handler.
     */
    private var enabled = isEnabled

    companion object {
        const val HANDLER_NAME = "PerfettoTraceHandler"
    }

    override fun getName(): String {
        return HANDLER_NAME
    }

    override fun getProvider(): MetricsHandlerType {
        return MetricsHandlerType.PERFETTO
    }

    override fun createMeasurement(name: String): Measurement =
        PerfettoTrace(name)

    override fun createChildMeasurement(
        parent: Measurement,
        name: String
    ): Measurement {
        // The parent must be a PerfettoTrace or the cast throws. A parent "feed" and the name
        // "scroll" give "feed.scroll".
        val parentTrace = parent as PerfettoTrace
        return PerfettoTrace("${parentTrace.getTraceName()}.$name")
    }

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    /**
     * Returns the constructor value or the last setEnabled value, false by default.
     */
    override fun isEnabled(): Boolean = enabled
}
