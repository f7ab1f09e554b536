package featuretoggles.logging

import app.di.providers.CollectionUtils
import app.core.logger.contextual.info.ContextualInfo
import app.core.logger.contextual.criteria.LoggingCriteria
import app.core.logger.contextual.criteria.filter.ContextualInfoFilter
import com.eldaza.debugoptions.featuretoggles.logfilter.FeatureTogglesLoggingContextualInfoData

class FeatureTogglesLoggingFilter : ContextualInfoFilter() {
    /**
     * Matches when any criterion's key equals the info's key. Other criterion fields are ignored,
     * and an empty set never matches.
     */
    override fun <ContextualInfoType> matches(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        if (allCriteria.isEmpty()) {
            return false
        }
        for (criteria in allCriteria) {
            if (contextualInfo.getKey() == criteria.getKey()) {
                return true
            }
        }
        return false
    }

    /**
     * MakeRequest is the only criterion offered.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return CollectionUtils.setOf(LoggingCriteria<Any>(FeatureTogglesLoggingContextualInfoData.MakeRequest))
    }
}
