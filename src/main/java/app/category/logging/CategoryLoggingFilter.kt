/*
 * Filters logging by contextual info, accepting only info that matches one of two category PHP
 * request markers. accepts compares contextualInfo.info with each criterion's data using equals.
 * It returns false when the criteria set it is given is empty.
 */
package app.category.logging

import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import com.eldaza.category.logfilter.CategoryLoggingContextualInfoData

class CategoryLoggingFilter : ContextualInfoFilter() {
    override fun getCriteria(): Set<LoggingCriteria<Any>> = setOf(
        LoggingCriteria(CategoryLoggingContextualInfoData.MakeCategoryPHPRequestAndLoadData),
        LoggingCriteria(CategoryLoggingContextualInfoData.MakeCategoryPHPRequestWithConnectionMonitoring),
    )

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>,
    ): Boolean = allCriteria.isNotEmpty() && allCriteria.any { contextualInfo.info == it.data }
}
