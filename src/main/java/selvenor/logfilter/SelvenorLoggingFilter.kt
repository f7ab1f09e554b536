package selvenor.logfilter

import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo
import com.eldaza.selvenor.logfilter.SelvenorLoggingContextualInfoData

/**
 * Lets through only the four selvenor PHP and GraphQL request events listed in buildCriteria.
 */
class SelvenorLoggingFilter : ContextualInfoFilter() {

    /**
     * Build the list of criteria to determine whether or not we want to log emitted [ContextualInfo] instances.
     *
     * @return the set of [LoggingCriteria] of which one must match for [ContextualInfo] instances to be logged.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(SelvenorLoggingContextualInfoData.MakeSelvenorPHPRequestAndLoadData),
            LoggingCriteria(SelvenorLoggingContextualInfoData.MakeSelvenorPHPRequestWithConnectionMonitoring),
            LoggingCriteria(SelvenorLoggingContextualInfoData.MakeSelvenorGQLRequestAndLoadData),
            LoggingCriteria(SelvenorLoggingContextualInfoData.MakeSelvenorGQLRequestWithConnectionMonitoring))
    }

    /**
     * Test if a [ContextualInfo] should be logged by matching it with the available
     * criterias.
     *
     * @param contextualInfo the info to be logged
     * @param allCriteria A list of all criterias to match
     * @return true if the info should be logged, false otherwise.
     */
    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria : Set<LoggingCriteria<Any>>): Boolean {

        // An info matches when its data equals the data of any criterion. An empty criteria set
        // never matches, so nothing is logged.
        return allCriteria.any {
            if (contextualInfo.info == it.data) {
                true
            } else {
                false
            }
        }
    }
}
