/*
 * Logging filter that accepts an entry only when its contextual info equals the data of one of the
 * given criteria. Its own criteria set holds one entry for VGSFormCriteriaData, the value
 * CardFormLogger attaches to each entry.
 */
package app.payment.cards.vgs.logging

import com.eldaza.payment.profiles.cards.vgs.logging.VGSFormCriteriaData
import app.logging.context.ContextualInfo
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter

internal class CreditCardFormCriteria : ContextualInfoFilter() {

    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>
    ): Boolean {
        // An empty criteria set rejects every entry instead of accepting all of them.
        return if (allCriteria.isNotEmpty()) {
            allCriteria.any { contextualInfo.info == it.data }
        } else {
            false
        }
    }

    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(LoggingCriteria<Any>(VGSFormCriteriaData))
    }
}
