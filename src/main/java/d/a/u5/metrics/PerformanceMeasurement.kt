/*
 * Fans every call out to one backend measurement per handler and guards the lifecycle with
 * MeasurementState. start() moves from Initial to Started, and stop() or cancel() leaves Started.
 * startWithDuration() goes straight from Initial to Stopped. A call made in any other state
 * forwards nothing and keeps the state. addAttribute() and rename() are forwarded in every state.
 */
package d.a.u5.metrics

import app.lists.rename.Logger
import app.lists.rename.warn
import app.log.api.ConfigurableLogBuilder
import d.a.u5.metrics.MeasurementState.CancelledState
import d.a.u5.metrics.MeasurementState.InitialState
import d.a.u5.metrics.MeasurementState.StartedState
import d.a.u5.metrics.MeasurementState.StoppedState

open class PerformanceMeasurement : Measurement {
  private val logger: ConfigurableLogBuilder
  val wrappedMeasurements : List<Measurement>

  private var endTimeMillis: app.tracking.timing.Measurement? = null

  var measurementName: String

  var state: MeasurementState

  var startTimeMillis: app.tracking.timing.Measurement? = null
    private set

  /**
   * Taken from the first wrapped measurement only, so with none wrapped, first() throws
   * NoSuchElementException.
   */
  @get:Throws(IllegalStateException::class)
  override val elapsedTime: Long
    get() = wrappedMeasurements.first().elapsedTime

  /**
   * Zero until start() runs, since startWithDuration() does not set it.
   */
  val startTime: Long
    get() = startTimeMillis?.millis ?: 0L

  val isRunning: Boolean
    get() = state == MeasurementState.StartedState

  /**
   * Internal, so instances come from code in this module such as DefaultMetricsTracker.
   */
  internal constructor(
    logger: ConfigurableLogBuilder,
    measurementName: String,
    wrappedMeasurements: List<Measurement>
  ) {
    this.logger = logger
    this.state = InitialState
    this.measurementName = measurementName
    this.wrappedMeasurements = wrappedMeasurements
  }

  override val typeName: String
    get() = "PerformanceMeasurement"

  override fun addAttribute(name: String, value: String) {
    wrappedMeasurements.forEach { it.addAttribute(name, value) }
  }

  override fun cancel() {
    if (state != StartedState) {
      app.lists.rename.Logger(MetricsTracker.TAG, "$measurementName is not running")
    } else {
      wrappedMeasurements.forEach { it.cancel() }
      state = CancelledState
    }
  }

  override fun startWithDuration(duration: Long, tags: Map<String, String>) {
    if (state != InitialState) {
      logger.warn(MetricsTracker.TAG, "$measurementName has already been started")
    } else if (duration <= 0L) {
      logger.warn(MetricsTracker.TAG, "$measurementName has an invalid duration value")
    } else {
      wrappedMeasurements.forEach { it.startWithDuration(duration, tags) }
      // Each backend got the full duration up front, so nothing is left to stop, and a later
      // stop() is refused.
      state = StoppedState
    }
  }

  override fun stop() {
    if (state != StartedState) {
      app.lists.rename.Logger(MetricsTracker.TAG, "$measurementName is not running")
    } else if (state != CancelledState) {
      endTimeMillis = app.tracking.timing.Measurement()
      wrappedMeasurements.forEach { it.stop() }
      state = StoppedState
    }
  }

  override fun rename(name: String) {
    wrappedMeasurements.forEach { it.rename(name) }
    measurementName = name
  }

  override fun start(): Measurement {
    if (state != InitialState) {
      logger.warn(MetricsTracker.TAG, "$measurementName has already been started")
    } else {
      startTimeMillis = app.tracking.timing.Measurement()
      wrappedMeasurements.forEach { it.start() }
      state = StartedState
    }
    // Returns this even when the call was refused, so callers can chain.
    return this
  }
}
