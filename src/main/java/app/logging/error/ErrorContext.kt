package app.logging.error

/**
 * Where inside the logging framework an internal error came from. Wrapped in a ContextualInfo on
 * every InternalError; the rate-limited reporters key their caches by it.
 */
sealed class ErrorContext {
    /** Errors of the LogController itself (threads, timers, cache lookups). */
    object SourceInfo : ErrorContext()

    /** Errors of the dispatcher that hands events to receivers. */
    object Default : ErrorContext()

    /** Errors of the service registry that matches receivers to contexts. */
    object InternalErrorContext : ErrorContext()

    /** Errors of the stop-check timer. */
    object Timer : ErrorContext()

    /** Errors of the providers cache. */
    object Cache : ErrorContext()

    /** Errors raised by a log service provider. */
    object Provider : ErrorContext()

    /** Errors raised by the framework outside the parts above. */
    object Framework : ErrorContext()

    /** Errors without a more specific origin. */
    object Plain : ErrorContext()

    /** Errors whose origin is not known. */
    object Unknown : ErrorContext()

    /**
     * Open, so callers can define their own reasons (for example ReportingSource) and still be
     * used wherever an ErrorContext is expected.
     */
    open class Reason : ErrorContext()
}
