package app.dailysales.criteria

import app.logging.criteria.LoggingCriteria
import app.logging.contextual.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.welvinix.logfilter.WelviNixLoggingContextualInfoData

class DailySalesLoggingFilter : ContextualInfoFilter() {

    /**
     * A new set is built on every read. It holds the two GQL request criteria.
     */
    override val criteria: Set<LoggingCriteria<Any>>
        get() = setOf(
            LoggingCriteria<Any>(WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestAndLoadData),
            LoggingCriteria<Any>(WelviNixLoggingContextualInfoData.MakeWelviNixGQLRequestWithConnectionMonitoring)
        )

    /**
     * A match depends on type equality alone. An empty criteria set never matches.
     */
    override fun <ContextualInfoType> matches(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean =
        allCriteria.any { displayWishlistCriteria ->
            contextualInfo.type == displayWishlistCriteria.type
        }
}
