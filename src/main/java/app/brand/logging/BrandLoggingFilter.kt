/*
 * Filters logging context for the brand page: getCriteria offers two brand criteria, and accepts
 * lets through only context whose info equals the data of one of the criteria it is handed.
 */
package app.brand.logging

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.brandlandingpages.logfilter.BrandLoggingContextualInfoData

class BrandLoggingFilter : ContextualInfoFilter() {
    public override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean {
        // Matching uses equals on each criterion's data, and an empty set always gives false; info
        // equal to MakeBrandPHPRequestAndLoadData, checked against getCriteria's set, gives true.
        return !allCriteria.isEmpty() && allCriteria.any { contextualInfo.info == it.data }
    }

    public override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(BrandLoggingContextualInfoData.MakeBrandPHPRequestAndLoadData),
            LoggingCriteria(BrandLoggingContextualInfoData.MakeBrandPHPRequestWithConnectionMonitoring)
        )
    }
}
