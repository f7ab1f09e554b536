/*
 * Empty class passed to PerfettoTraceHandler as its default measurement factory.
 */
package app.metrics.handler.perfetto

internal class PerfettoMeasurementFactory
