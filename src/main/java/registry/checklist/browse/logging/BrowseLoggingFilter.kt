/*
 * Accepts logging contextual info only for the two registry checklist browse request events.
 * getCriteria supplies those events as criteria, and accepts compares each info value against
 * them.
 */
package registry.checklist.browse.logging

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.registry.checklist.browse.logfilter.RegistryChecklistBrowseLoggingContextualInfoData

class RegistryChecklistBrowseLoggingFilter : ContextualInfoFilter() {

    override fun getCriteria() =
        setOf<LoggingCriteria<Any>>(
            LoggingCriteria(RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowsePHPRequestAndLoadData),
            LoggingCriteria(RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowsePHPRequestWithConnectionMonitoring)
        )

    /**
     * Returns false for an empty criteria set. Otherwise it is true when any criterion's data
     * equals the info value, compared with ==, which calls equals.
     */
    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean = !allCriteria.isNullOrEmpty() &&
        allCriteria.any { contextualInfo.info == it.data }
}
