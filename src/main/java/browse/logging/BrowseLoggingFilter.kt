/*
 * Filters logging contextual info so that only entries tied to one of two browse request criteria
 * are accepted.
 */
package browse.logging

import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import com.eldaza.browse.browse.logfilter.BrowseLoggingContextualInfoData

open class BrowseLoggingFilter : ContextualInfoFilter() {
    /**
     * Declares the two browse request criteria this filter matches against.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(BrowseLoggingContextualInfoData.MakeRequestAndLoadData),
            LoggingCriteria(BrowseLoggingContextualInfoData.MakeRequestWithConnectionMonitoring),
        )
    }

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>,
    ): Boolean {
        // Accepts when the info equals any criterion's data using equals; an empty criteria set
        // rejects everything.
        return allCriteria.any { contextualInfo.info == it.data }
    }
}
