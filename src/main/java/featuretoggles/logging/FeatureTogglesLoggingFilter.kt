/*
 * Lets through only log events whose key matches a supplied criterion, and offers a single
 * criterion of its own, MakeRequest.
 */
package featuretoggles.logging

import app.di.providers.CollectionUtils
import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import com.eldaza.debugoptions.featuretoggles.logfilter.FeatureTogglesLoggingContextualInfoData

class FeatureTogglesLoggingFilter : ContextualInfoFilter() {
    override fun <ContextualInfoType> accepts(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        if (allCriteria.isEmpty()) {
            return false
        }
        for (criteria in allCriteria) {
            // The first matching key returns true. With no match, as with an empty set, the result
            // is false, so any criterion key can pass here.
            if (contextualInfo.getKey() == criteria.getKey()) {
                return true
            }
        }
        return false
    }

    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return CollectionUtils.setOf(LoggingCriteria<Any>(FeatureTogglesLoggingContextualInfoData.MakeRequest))
    }
}
