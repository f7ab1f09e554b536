/*
 * One log entry: the title is the event type and then the name on two lines, and the body is the
 * data lines joined by newlines.
 */
package debug.tracking.logging

class TrackingLogData(
    private val eventName: String?,
    private val eventType: String?,
    val data: List<String>
) {
    companion object {
        private const val SEPARATOR = "\n"
    }

    fun getDataText() = data.joinToString(SEPARATOR)
    val title: String
        get() = "$eventType$SEPARATOR$eventName"
}
