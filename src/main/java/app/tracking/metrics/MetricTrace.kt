package app.tracking.metrics

/**
 * One timed operation reported to Influx: a name ([tag]), string tags, and the time between
 * [begin] and [stop]. An aborted trace is not reported.
 */
class MetricTrace(tag: String) {

    var tag: String = tag
        private set

    val tags: Map<String, String>
        get() = tagMap

    private val tagMap = LinkedHashMap<String, String>()
    private var startNanos: Long = 0L
    private var stopNanos: Long? = null
    private var aborted = false

    fun begin() {
        startNanos = System.nanoTime()
        stopNanos = null
        aborted = false
    }

    fun stop() {
        if (stopNanos == null) {
            stopNanos = System.nanoTime()
        }
    }

    fun abort() {
        aborted = true
        stop()
    }

    fun isStopped(): Boolean = stopNanos != null

    fun isAborted(): Boolean = aborted

    /**
     * Milliseconds from begin to stop, or to now while the trace runs.
     */
    fun elapsedMillis(): Long = ((stopNanos ?: System.nanoTime()) - startNanos) / NANOS_PER_MILLI

    fun putTag(name: String, value: String) {
        tagMap[name] = value
    }

    fun rename(name: String) {
        tag = name
    }

    private companion object {
        const val NANOS_PER_MILLI = 1_000_000L
    }
}
