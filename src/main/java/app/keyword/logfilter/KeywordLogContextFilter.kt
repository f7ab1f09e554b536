package app.keyword.logfilter

import app.logging.filter.context.ContextualInfo
import app.logging.filter.criteria.LoggingCriteria
import app.logging.filter.criteria.filters.ContextualInfoFilter
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData

/** Context details filter for keyword data.  */
class KeywordLogContextFilter : ContextualInfoFilter() {

    /**
     * Logs only when the contextual data equals some criterion's data; an empty criteria set
     * always yields false.
     */
    override fun <ContextualInfoType : Any> shouldLog(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        return allCriteria.any { contextualInfo.data == it.data }
    }

    /**
     * Only these two keyword request data values make shouldLog return true.
     */
    override fun loggingCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(KeywordLoggingContextualInfoData.MakeKeywordPHPRequestAndLoadData),
            LoggingCriteria(KeywordLoggingContextualInfoData.MakeKeywordPHPRequestWithConnectionMonitoring)
        )
    }
}
