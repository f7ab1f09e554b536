/*
 * Lifecycle states of a PerformanceMeasurement, each one a singleton object.
 */
package d.a.u5.metrics

sealed class MeasurementState { //state machine
  object InitialState: MeasurementState()
  object CancelledState: MeasurementState()
  object StoppedState: MeasurementState()
  object StartedState: MeasurementState()
}
