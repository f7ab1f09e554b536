/*
 * Restricts a contextual-info filter to two WelviNix GraphQL request events. getCriteria supplies
 * both of them, and accepts passes any info that equals one criterion's data.
 */
package app.dailysales.criteria

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.welvinix.logfilter.WelviNixLoggingContextualInfoData

class DailySalesLoggingFilter : ContextualInfoFilter() {

    /**
     * A fresh set holding two LoggingCriteria wrappers is built on every call.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> =
        setOf(
            LoggingCriteria<Any>(WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestAndLoadData),
            LoggingCriteria<Any>(WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestWithConnectionMonitoring)
        )

    /**
     * A match needs the info to equal one criterion's data. An empty criteria set never matches.
     */
    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean =
        allCriteria.any { displayWishlistCriteria ->
            contextualInfo.info == displayWishlistCriteria.data
        }
}
