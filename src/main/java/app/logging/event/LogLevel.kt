package app.logging.event

/**
 * Levels a log entry can be sent at, from the least to the most severe.
 */
enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFORMATION,
    WARNING,
    ERROR,
    WHAT_A_TERRIBLE_FAILURE
}
