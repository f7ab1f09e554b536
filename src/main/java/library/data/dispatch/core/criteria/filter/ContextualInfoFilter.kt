package library.data.dispatch.core.criteria.filter

import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria

/**
 * Decides which contextual infos a receiver accepts. A receiver asks each of its filters with the
 * filter's own criteria; one accepting filter is enough.
 */
abstract class ContextualInfoFilter {

    /** The values this filter matches contextual infos against. */
    abstract fun getCriteria(): Set<LoggingCriteria<Any>>

    /** Whether [contextualInfo] matches [criteria]. */
    abstract fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        criteria: Set<LoggingCriteria<Any>>
    ): Boolean
}
