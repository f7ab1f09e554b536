/*
 * Holds only an empty companion object and declares no constants.
 */
package d.a.u5.metrics

class MetricsConstants {
  companion object
}
