package logging.level

// Levels for our internal logs, each mapped to an integer value
enum class LogLevel(val value: Int) {
    /**
     * Values don't follow declaration order, so compare levels by value, not ordinal.
     */
    DEBUG(50),
    INFO(100),
    WARNING(650),
    NOTICE(600),
    ERROR(500)
}
