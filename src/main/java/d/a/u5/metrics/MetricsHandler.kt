/*
 * Contract for one metrics backend. DefaultMetricsTracker matches getName() against a parent
 * measurement's typeName when creating children.
 */
package d.a.u5.metrics

import app.metrics.handler.MetricsHandlerType

interface MetricsHandler {
  /**
   * Create Measurement
   */
  fun createMeasurement(name: String): Measurement

  /**
   * Create child Measurement
   */
  fun createChildMeasurement(parent: Measurement, name: String): Measurement

  fun isEnabled(): Boolean

  fun getProvider(): MetricsHandlerType

  fun getName(): String
}
