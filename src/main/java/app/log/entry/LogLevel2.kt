/*
 * The four non-error levels, each mapped by createLogEvent to the LogEvent of the same name.
 */
package app.log.entry

enum class LogLevel2 {
    VERBOSE,
    INFORMATION,
    DEBUG,
    WARNING
}
