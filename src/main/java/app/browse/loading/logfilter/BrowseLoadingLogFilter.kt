/*
 * Decides which logging contextual info is kept for browse loading: getCriteria offers two
 * criteria, and accepts passes an item only if its info equals some criterion's data.
 */
package app.browse.loading.logfilter

import com.eldaza.browseloading.logfilter.BrowseLoadingLoggingContextualInfoData
import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter

/**
 * Log filter for Browse Loading
 */
class BrowseLoadingLogFilter : ContextualInfoFilter() {
    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean {
        // An empty set returns false, and one criterion with equal data is enough to accept.
        return allCriteria.isNotEmpty() && allCriteria.any { contextualInfo.info == it.data }
    }

    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(BrowseLoadingLoggingContextualInfoData.MakeInitialRequest),
            LoggingCriteria(BrowseLoadingLoggingContextualInfoData.MakeRequestWithConnectionMonitoring)
        )
    }
}
