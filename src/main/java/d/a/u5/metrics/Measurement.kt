package d.a.u5.metrics

/**
 * Contract for one timed operation. PerformanceMeasurement forwards each call to one instance per
 * enabled handler.
 */
interface Measurement {
  /**
   * Start an operation being measured by this measurement.
   */
  public abstract fun start(): Measurement

  /**
   * Start an operation with a given duration instead of waiting for it to complete.
   */
  public abstract fun startWithDuration(duration: Long, tags: Map<String, String>)

  /**
   * Cancels this measurement
   */
  public abstract fun cancel()

  /**
   * Stop an operation being monitored by this measurement.
   */
  public abstract fun stop()

  /**
   * Get elapsed time for an operation being monitored by this measurement.
   */
  @get:Throws(IllegalStateException::class)
  public abstract val elapsedTime: Long

  /**
   * Read-only type name of the current measurement.
   */
  public abstract val typeName: String

  /**
   * Adds an attribute to the operation being measured.
   */
  public abstract fun addAttribute(name: String, value: String)

  /**
   * Updates trace name and reports related trace tags
   */
  public abstract fun rename(name: String)

  /**
   * Tag keys. MEASUREMENT_NAME is the span tag that DataDogMeasurement.rename() writes the new
   * name to.
   */
  companion object {
    /**
     * Type of trace.
     */
    public const val TRACE_TYPE: String = "traceType"

    /**
     * Key used for the screen (page) name.
     */
    public const val SCREEN_NAME: String = "screenName"

    /**
     * Key for the measurement (trace) name.
     */
    public const val MEASUREMENT_NAME: String = "pageType"
  }
}
