/*
 * Records one timed operation as an OpenTracing span on the global tracer, tagged from the two
 * maps given at construction. start() opens the span and notes the start time, and stop() finishes
 * it. startWithDuration() instead creates and finishes a span in one call with a chosen length.
 * Until a span exists, addAttribute() and the tagging in rename() do nothing, because perfTrace is
 * still null.
 */
package app.metrics.handler

import d.a.u5.metrics.Measurement
import io.opentracing.Span
import io.opentracing.Tracer
import io.opentracing.util.GlobalTracer
import java.util.concurrent.TimeUnit

internal class DataDogMeasurement(
  traceName: String,
  private val globalTagsMap: Map<String, String?>,
  private val tagsMap: Map<String, String?>
) : Measurement {
  private var perfTrace: Span? = null
  private var startTimestamp: app.tracking.timing.Measurement? = null
  private var stopTimestamp: app.tracking.timing.Measurement? = null

  var traceName: String = traceName
    private set

  private var isCancelled: Boolean = false

  /**
   * Milliseconds from start() to the moment this is read. It throws if neither start() nor
   * startWithDuration() ran, or if cancel() was called.
   */
  @get:Throws(IllegalStateException::class)
  override val elapsedTime: Long
    get() {
      val nanoElapsed = startTimestamp?.let {
        if (isCancelled) throw IllegalStateException("No elapsed time because timer has been cancelled")
        val endTime = app.tracking.timing.Measurement()
        endTime.elapsedSince(it)
      } ?: throw IllegalStateException("Should not be asking for elapsed time")
      return TimeUnit.NANOSECONDS.toMillis(nanoElapsed)
    }

  /**
   * Equals DataDogMetricsHandler.getName(), which DefaultMetricsTracker relies on to pair a
   * parent's measurement with this handler when building children.
   */
  override val typeName: String
    get() = DataDogMetricsHandler::class.java.simpleName

  override fun addAttribute(name: String, value: String) {
    perfTrace?.setTag(name, value)
  }

  override fun cancel() {
    isCancelled = true
  }

  override fun startWithDuration(duration: Long, tags: Map<String, String>) {
    val startMs = System.currentTimeMillis()
    startTimestamp = app.tracking.timing.Measurement(startMs)
    stopTimestamp = app.tracking.timing.Measurement(startMs + duration)

    perfTrace = createSpanBuilder().withStartTimestamp(TimeUnit.MILLISECONDS.toMicros(startMs)).start()

    for ((key, value) in tags) {
      addAttribute(key, value)
    }

    // Span timestamps are in microseconds, like the start, so startMs 1_000 with duration 250
    // finishes at 1_250_000.
    val stopNanos = (startMs + duration) * NANO_TO_MS_MULTIPLIER
    perfTrace?.finish(stopNanos)
  }

  override fun stop() {
    perfTrace?.finish()
    stopTimestamp = app.tracking.timing.Measurement()
  }

  override fun rename(name: String) {
    traceName = name
    perfTrace?.setTag(Measurement.MEASUREMENT_NAME, name)
  }

  /**
   * Entries whose value is null are skipped. globalTagsMap is applied before tagsMap, and the
   * current traceName becomes the operation name.
   */
  fun createSpanBuilder(): Tracer.SpanBuilder {
    val spanBuilder = GlobalTracer.get().buildSpan(traceName)
    globalTagsMap.forEach {
      it.value?.let { value ->
        spanBuilder.withTag(it.key, value)
      }
    }
    tagsMap.forEach {
      it.value?.let { value ->
        spanBuilder.withTag(it.key, value)
      }
    }
    return spanBuilder
  }

  override fun start(): Measurement {
    perfTrace = createSpanBuilder().start()
    startTimestamp = app.tracking.timing.Measurement()
    return this
  }

  companion object {
    private const val NANO_TO_MS_MULTIPLIER = 1_000L
  }
}
