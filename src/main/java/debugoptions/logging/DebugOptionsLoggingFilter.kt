/*
 * Decides which debug-options log events pass this filter. getCriteria offers five keys, but
 * accepts admits an event only when its key equals one of two of those keys and that key is
 * present in the given criteria set.
 */
package debugoptions.logging

import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import com.eldaza.debugoptions.logging.DebugOptionsContextualInfoData

class DebugOptionsLoggingFilter : ContextualInfoFilter() {
    override fun <ContextualInfoType> accepts(contextualInfo: ContextualInfo<ContextualInfoType>, allCriteria: Set<LoggingCriteria<Any>>): Boolean {
        for (criteria in allCriteria) {
            val info = criteria.getKey()
            // Other keys are skipped here, so an event keyed DebugMenuChange returns false even
            // when its criterion is in the set. An empty set also returns false.
            if (info == DebugOptionsContextualInfoData.SaveFeatureToggles || info == DebugOptionsContextualInfoData.UniversalPreview) {
                if (contextualInfo.getKey() == criteria.getKey()) {
                    return true
                }
            }
        }
        return false
    }

    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria<Any>(DebugOptionsContextualInfoData.DebugMenuChange),
            LoggingCriteria<Any>(DebugOptionsContextualInfoData.DuplicateTxID),
            LoggingCriteria<Any>(DebugOptionsContextualInfoData.FeatureToggles),
            LoggingCriteria<Any>(DebugOptionsContextualInfoData.SaveFeatureToggles),
            LoggingCriteria<Any>(DebugOptionsContextualInfoData.UniversalPreview)
        )
    }
}
