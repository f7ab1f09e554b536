/*
 * Filters logging contextual info against credit card request events. accepts returns true only
 * when the info's value equals the key of at least one criterion in the set passed to it.
 * getCriteria supplies eight criteria: a plain request and its connection-monitoring variant for
 * each of four request kinds, namely landing, card choice, knowledge IQ and verification choice.
 */
package creditcard.logging.filter

import com.eldaza.creditcard.citi.logfilter.CreditCardLoggingContextualInfoData
import app.logging.criteria.LoggingCriteria
import library.data.dispatch.core.criteria.filter.ContextualInfoFilter
import app.logging.context.ContextualInfo

class CardLoggingFilter : ContextualInfoFilter() {
    override fun <ContextualInfoType> accepts(
        contextualInfo: ContextualInfo<ContextualInfoType>,
        allCriteria: Set<LoggingCriteria<Any>>,
    ): Boolean {
        // Stays false unless a match is found, so an empty criteria set accepts nothing.
        var result = false

        if (allCriteria.isNotEmpty()) {
            for (criteria in allCriteria) {
                // Compares the values with ==, which calls equals. The loop stops at the first
                // match because one match is enough to accept.
                if (contextualInfo.info == criteria.getKey()) {
                    result = true
                    break
                }
            }
        }

        return result
    }

    /**
     * Builds a new set on each call. Each entry wraps a distinct
     * CreditCardLoggingContextualInfoData value, so the set holds all eight.
     */
    override fun getCriteria(): Set<LoggingCriteria<Any>> {
        return setOf(
            LoggingCriteria(
                CreditCardLoggingContextualInfoData.CitiLandingMakeRequest,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData
                    .CitiLandingMakeRequestWithConnectionMonitoring,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData.CardChoiceSubmitRequest,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData
                    .CardChoiceSubmitRequestWithConnectionMonitoring,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData.KnowledgeIQSubmitRequest,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData
                    .KnowledgeIQSubmitRequestWithConnectionMonitoring,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData.VerificationChoiceSubmitRequest,
            ),
            LoggingCriteria(
                CreditCardLoggingContextualInfoData
                    .VerificationChoiceSubmitRequestWithConnectionMonitoring,
            ),
        )
    }
}
