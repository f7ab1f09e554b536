package app.core.analytics

/**
 * Severity of an analytics event; the analytics log level decides which severities are sent.
 */
enum class EventLevel {
    Info,
    Error
}
