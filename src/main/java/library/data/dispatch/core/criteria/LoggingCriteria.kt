package library.data.dispatch.core.criteria

/**
 * One value a [library.data.dispatch.core.criteria.filter.ContextualInfoFilter] accepts: the
 * contextual info data that a log call's context is compared with.
 */
data class LoggingCriteria<out T>(val contextualInfo: T) {
    /** The compared value. */
    fun getKey(): T = contextualInfo
}
