/*
 * Creates Influx-backed measurements that all share one InfluxMetrics instance.
 */
package app.metrics.handler

import d.a.u5.metrics.Measurement
import app.tracking.metrics.InfluxMetrics

internal class InfluxMetricsHandler(
    private val influxMetrics: InfluxMetrics
) : AbstractMetricsHandler() {

    companion object {
        const val HANDLER_NAME = "InfluxMetricsHandler"
    }

    override fun getName(): String {
        return InfluxMetricsHandler::class.java.simpleName
    }

    override fun getProvider(): MetricsHandlerType {
        return MetricsHandlerType.INFLUX
    }

    override fun createMeasurement(name: String): Measurement =
        InfluxTraceHandler(influxMetrics, name)

    override fun createChildMeasurement(
        parent: Measurement,
        name: String
    ): Measurement {
        // The parent must be an InfluxTraceHandler or the cast throws. A tag of "home" and the
        // name "load" give "home.load"; an unstarted parent has no trace, which gives "null.load".
        val parentHandler = parent as InfluxTraceHandler
        return InfluxTraceHandler(influxMetrics, "${parentHandler.getTrace()?.tag}.$name")
    }
}
