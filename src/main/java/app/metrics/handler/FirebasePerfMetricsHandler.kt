/*
 * Creates FirebaseMeasurement objects that share one FirebaseTraceFactory. A child is named with
 * the parent's trace name, a dot, then the child name, and getName() returns the class's simple
 * name.
 */
package app.metrics.handler

import d.a.u5.metrics.Measurement

internal class FirebasePerfMetricsHandler(
  private val firebasePerf: FirebaseTraceFactory
) : AbstractMetricsHandler() {

  override fun getName(): String {
    return FirebasePerfMetricsHandler::class.java.simpleName
  }

  /**
   * The parent must be a FirebaseMeasurement, or this cast throws.
   */
  override fun createChildMeasurement(parent: Measurement, name: String): Measurement {
    val perf = (parent as FirebaseMeasurement)
    return FirebaseMeasurement(firebasePerf = firebasePerf, traceName = "${perf.getTraceName()}.$name")
  }

  override fun getProvider(): MetricsHandlerType {
    return MetricsHandlerType.FIREBASE
  }

  override fun createMeasurement(name: String): Measurement {
    return FirebaseMeasurement(firebasePerf = firebasePerf, traceName = name)
  }

  companion object {
    const val HANDLER_NAME = "FirebaseMetricsHandler"
  }
}
