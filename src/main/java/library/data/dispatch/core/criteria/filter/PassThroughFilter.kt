package library.data.dispatch.core.criteria.filter

import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria

/**
 * Accepts every contextual info. A receiver built with it takes everything until a real criteria
 * filter is added, which replaces it.
 */
class PassThroughFilter : ContextualInfoFilter() {

    override fun getCriteria(): Set<LoggingCriteria<Any>> = emptySet()

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        criteria: Set<LoggingCriteria<Any>>
    ): Boolean = true

}
