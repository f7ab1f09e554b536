package app.payment.cards.vgs.logging

import com.eldaza.payment.profiles.cards.vgs.logging.VGSFormCriteriaData
import app.di.providers.CollectionUtils
import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import app.log.filter.criteria.match.ContextualInfoFilter

internal class CreditCardFormCriteria : ContextualInfoFilter() {

    override fun <ContextualInfoType> matches(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean {
        // any() over an empty set is already false, so an empty criteria set never matches either
        // way.
        return if (allCriteria.isNotEmpty()) {
            // Matches by equality of the wrapped data, so only contextual info built from the same
            // value as a criterion passes.
            allCriteria.any { contextualInfo.data() == it.data() }
        } else {
            false
        }
    }

    /**
     * The single criterion is VGSFormCriteriaData, the same value every CardFormLogger event wraps
     * in its ContextualInfo.
     */
    override fun criteria(): Set<LoggingCriteria<Any>> {
        return CollectionUtils.singleSet(LoggingCriteria<Any>(VGSFormCriteriaData))
    }
}
