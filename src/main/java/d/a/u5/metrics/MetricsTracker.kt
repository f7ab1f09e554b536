package d.a.u5.metrics

import app.metrics.handler.MetricsHandlerType

/**
 * Creates performance measurements backed by the registered metrics handlers.
 */
interface MetricsTracker {
  /**
   * Create a new [PerformanceMeasurement] wrapping a measurement of each enabled
   * handler of the given metrics provider(s). If providers are null or empty,
   * all enabled handlers are used.
   */
  fun createMeasurement(name: String, providers: Set<MetricsHandlerType>?): PerformanceMeasurement

  /**
   * Create a new [PerformanceMeasurement] wrapping a measurement of each enabled
   * handler of the given metrics provider(s).
   * The new measurement is connected to the parent measurement as a child.
   */
  fun createChildMeasurement(
    parent: PerformanceMeasurement,
    name: String,
    providers: Set<MetricsHandlerType>?
  ): PerformanceMeasurement

  /**
   * In DefaultMetricsTracker this returns the live backing list, so adding to it changes which
   * handlers later measurements use.
   */
  fun getHandlers(): MutableList<MetricsHandler>

  companion object {
    // Log tag for the state warnings in PerformanceMeasurement.
    const val TAG = "METRICS"
  }
}
