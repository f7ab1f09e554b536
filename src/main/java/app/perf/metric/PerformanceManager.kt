package app.perf.metric

import d.a.u5.metrics.MetricsHandler
import d.a.u5.metrics.PerformanceMeasurement
import app.metrics.handler.MetricsHandlerType

/**
 * Creates and tracks performance measurements.
 */
interface PerformanceManager {
    /**
     * Set of measurement kinds.
     */
    enum class MetricKind {
        /**
         * Speed Index metric.
         */
        SPEEDINDEX,

        /**
         * WALT metric.
         */
        WALT,

        /**
         * Network metric.
         */
        NETWORK,

        /**
         * Application start up metric.
         */
        STARTUP,

        /**
         * Custom measurements.
         */
        CUSTOM,

        /**
         * Speed Index measurements taken during UI tests.
         */
        UITEST_SPEEDINDEX,

        /**
         * Image cache metric.
         */
        IMAGE_CACHE
    }

    /**
     * Registered metrics handlers.
     */
    val records: List<MetricsHandler>

    /**
     * Start a new measurement.
     *
     * @param kind kind of measurement.
     * @param name name of the new measurement.
     * @return the new measurement.
     */
    fun startMeasurement(
        kind: MetricKind,
        name: String
    ): PerformanceMeasurement

    /**
     * Start a new measurement with handler tags.
     *
     * @param kind measurement kind.
     * @param screen measurement screen.
     * @param name measurement name.
     * @param tags set of handler types for this metric.
     * @return the new measurement.
     */
    fun startMeasurementWithTags(
        kind: MetricKind,
        screen: PerformanceScreen,
        name: String,
        tags: Set<MetricsHandlerType>?
    ): PerformanceMeasurement

    /**
     * Create a measurement.
     *
     * @param kind measurement kind.
     * @param screen measurement screen.
     * @return the measurement object that was created.
     */
    fun createMeasurement(
        kind: MetricKind,
        screen: PerformanceScreen
    ): PerformanceMeasurement

    /**
     * Finish a measurement.
     *
     * @param measurement measurement to finish.
     * @param uid uid that was measured.
     */
    fun finishMeasurement(
        measurement: PerformanceMeasurement,
        uid: String
    )

    /**
     * Rename a measurement.
     *
     * @param measurement measurement to rename.
     * @param uid uid for the measurement.
     * @return the new measurement object.
     */
    fun renameMeasurement(
        measurement: PerformanceMeasurement,
        uid: String
    ): PerformanceMeasurement

    /**
     * Check whether a measurement with the matching name is active.
     *
     * @param kind screen of the measurement.
     * @param name name of the measurement to find.
     * @return true if the measurement is active.
     */
    fun isActive(
        kind: PerformanceScreen,
        name: String?
    ): Boolean

    /**
     * Transition from one screen to another screen.
     *
     * @param from screen to finish.
     * @param to screen to begin.
     */
    fun transitionScreen(
        from: PerformanceScreen,
        to: PerformanceScreen
    )

    /**
     * A measurement of the kind on the screen under the name, not started: the caller starts it
     * and stops it around what it measures.
     */
    fun startSpan(kind: MetricKind, pageType: PerformanceScreen, name: String): PerformanceMeasurement =
        renameMeasurement(createMeasurement(kind, pageType), name)
}
