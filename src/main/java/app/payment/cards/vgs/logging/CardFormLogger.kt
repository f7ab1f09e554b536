/*
 * Writes success and failure log entries for the VGS card form through a ConfigurableLogBuilder.
 * Each entry carries a ContextualInfo wrapping VGSFormCriteriaData, the class's simple name as
 * tag, a fixed message per event and a base data map naming provider, platform and application.
 * Failure methods copy that map and add a reason, so the shared map never changes between calls.
 * The class and its methods are open so they can be overridden.
 */
package app.payment.cards.vgs.logging

import app.lists.rename.logFailure
import app.lists.rename.logSuccess
import app.log.api.ConfigurableLogBuilder
import com.eldaza.payment.profiles.cards.vgs.logging.VGSFormCriteriaData
import app.logging.context.ContextualInfo

internal open class CardFormLogger(private val logger: ConfigurableLogBuilder) {

    companion object {
        private const val ERROR_INVALID_FORM = "Invalid Form"

        private const val DATA_KEY_REASON = "reason"
        private const val UNKNOWN = "Unknown"

        private const val MESSAGE_FORM_INIT: String = "credit_card_form_init_success"

        private const val MESSAGE_SAVE_CARD_SUCCESS: String = "SaveCardSuccess"
        private const val MESSAGE_SAVE_CARD_FAILURE: String = "SaveCardFailure"

        private const val MESSAGE_SAVE_TOKEN_SUCCESS: String = "SaveTokenSuccess"
        private const val MESSAGE_SAVE_TOKEN_FAILURE: String = "SaveTokenFailure"

        /**
         * Base fields sent with every entry; the map is read-only, so failure entries add their
         * reason to a copy.
         */
        private val logData = mapOf("tokenizationProvider" to "vgs", "platform" to "android", "application" to "checkout")
        /**
         * Computed once from CardFormLogger itself, so the tag stays "CardFormLogger" even for
         * subclasses.
         */
        private val logTag = CardFormLogger::class.java.simpleName
    }

    open fun logFormInitSuccess() {
        // VGSFormCriteriaData is the value that CreditCardFormCriteria compares against when
        // filtering.
        val contextualInfo = ContextualInfo(VGSFormCriteriaData)
        logger.logSuccess(contextualInfo = contextualInfo, tag = logTag, message = MESSAGE_FORM_INIT, data = logData)
    }

    open fun logSaveCardFailure(reason: String?) {
        val contextualInfo = ContextualInfo(VGSFormCriteriaData)
        // The local copy shadows the companion map, and a null reason is logged as "Unknown".
        val logData = logData.toMutableMap()
        logData[DATA_KEY_REASON] = reason ?: UNKNOWN
        logger.logFailure(contextualInfo = contextualInfo, tag = logTag, message = MESSAGE_SAVE_CARD_FAILURE, data = logData)
    }

    open fun logSaveCardSuccess() {
        val contextualInfo = ContextualInfo(VGSFormCriteriaData)
        logger.logSuccess(contextualInfo = contextualInfo, tag = logTag, message = MESSAGE_SAVE_CARD_SUCCESS, data = logData)
    }

    open fun logSaveTokenFailure(reason: String?) {
        val contextualInfo = ContextualInfo(VGSFormCriteriaData)
        val logData = logData.toMutableMap()
        // Same fallback as save-card failure: a null reason becomes "Unknown".
        logData[DATA_KEY_REASON] = reason ?: UNKNOWN
        logger.logFailure(contextualInfo = contextualInfo, tag = logTag, message = MESSAGE_SAVE_TOKEN_FAILURE, data = logData)
    }

    open fun logSaveTokenSuccess() {
        val contextualInfo = ContextualInfo(VGSFormCriteriaData)
        logger.logSuccess(contextualInfo = contextualInfo, tag = logTag, message = MESSAGE_SAVE_TOKEN_SUCCESS, data = logData)
    }
}
