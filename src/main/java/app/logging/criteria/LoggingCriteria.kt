package app.logging.criteria

/**
 * One value a criteria filter matches contextual infos against: a filter lists its criteria and
 * logs an info whose data equals one of theirs.
 */
data class LoggingCriteria<out T>(val data: T) {
    /** The compared value. */
    fun getKey(): T = data
}
