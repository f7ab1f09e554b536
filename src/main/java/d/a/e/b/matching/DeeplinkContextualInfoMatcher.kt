/*
 * Log filter that accepts events whose contextual info equals one of the two deeplink repository
 * keys returned as its criteria.
 */
package d.a.e.b.matching

import com.eldaza.debugoptions.deeplinks.logging.DeepLinksContextualInfoData
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo

/**
 * Filters out and catches log events that contain a DeeplinksContextualInfo.
 */
class DeeplinkContextualInfoMatcher : ContextualInfoFilter() {

    override fun getCriteria(): Set<LoggingCriteria<Any>> =
        setOf(
            LoggingCriteria(DeepLinksContextualInfoData.DeepLinkRepository),
            LoggingCriteria(DeepLinksContextualInfoData.StoredDeeplinksRepository)
        )

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean {
        // Returns true as soon as any criterion's key matches the event's info. An empty criteria
        // set accepts nothing.
        return allCriteria.any { criteria ->
            val infoKey = contextualInfo.info
            infoKey == criteria.getKey()
        }
    }
}
