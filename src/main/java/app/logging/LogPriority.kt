/*
 * Log levels; toString prints each one's short label, such as "W" for Warn.
 */
package app.logging

sealed class LogPriority(private val label: String) {
    override fun toString(): String = label

    object Verbose : LogPriority("V")
    object Info : LogPriority("I")
    object Debug : LogPriority("D")
    object Warn : LogPriority("W")
    object Error : LogPriority("E")
    object Wtf : LogPriority("WTF")
}
