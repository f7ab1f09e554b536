package app.daltevel.logging

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.daltevel.logfilter.DaltevelLoggingContextualInfoData

/**
 * Filter that matches contextual info against the daltevel logging criteria.
 */
internal class DaltevelLoggingFilter : ContextualInfoFilter() {
    /**
     * All [LoggingCriteria] that will be checked during filtering.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        // Only these two tags pass the filter. Adding a criterion here widens which contextual
        // info gets matched.
        return setOf(LoggingCriteria(DaltevelLoggingContextualInfoData.MakeDaltevelPHPRequestAndLoadData),
            LoggingCriteria(DaltevelLoggingContextualInfoData.MakeDaltevelPHPRequestWithConnectionMonitoring))
    }

    override fun <ContextualInfoType> accepts(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        // Compares the info with each criterion's data. An empty criteria set never matches.
        return allCriteria.isNotEmpty() && allCriteria.any { contextualInfo.info == it.data }
    }
}
