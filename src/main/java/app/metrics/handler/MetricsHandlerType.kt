/*
 * Identifies each metrics backend and pairs it with its handler's name string.
 */
package app.metrics.handler

enum class MetricsHandlerType(val handlerName: String) {
    PERFETTO("PerfettoTraceHandler"),
    FIREBASE("FirebaseMetricsHandler"),
    INFLUX("InfluxMetricsHandler"),
    DATADOG("DataDogMetricsHandler")
}
