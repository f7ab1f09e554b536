/*
 * Filters logging contextual info so that only the keyword request events pass. An entry is
 * accepted when its info equals the data of any criterion it is given. getCriteria supplies the
 * two keyword request criteria.
 */
package app.keyword.logfilter

import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import com.eldaza.keyword.logfilter.KeywordLoggingContextualInfoData

/** Context details filter for keyword data.  */
class KeywordLogContextFilter : ContextualInfoFilter() {

    override fun <ContextualInfoType> accepts(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        // Matching uses `==` equality on the info object. An empty criteria set accepts nothing.
        return allCriteria.any { contextualInfo.info == it.data }
    }

    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(KeywordLoggingContextualInfoData.MakeKeywordPHPRequestAndLoadData),
            LoggingCriteria(KeywordLoggingContextualInfoData.MakeKeywordPHPRequestWithConnectionMonitoring)
        )
    }
}
