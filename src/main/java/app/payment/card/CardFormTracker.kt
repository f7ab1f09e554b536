/*
 * Reports card-form user actions and the results of saving and tokenizing a card as events on a
 * page tracker, and times tokenization. trackTokenizationStart starts a measurement kept in
 * tokenizationMeasurement. trackSaveTokenSuccess or trackSaveTokenFailure then stops it and
 * attaches its formatted elapsed time, so they belong after the start call. Without that start
 * call the time is reported as "nullms". The card-save submit, success and failure events share
 * one action name and differ only in action type (Submit, Success or Failure). Every method is
 * open, so subclasses can override any of them.
 */
package app.payment.card

import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.tracking.event2.UserActionType
import app.tracking.event2.WebActionEvent
import app.tracking.event2.WebClickEvent
import scribe.page.TrackablePage

open class CardFormTracker(
    private val scribeTracker: TrackablePage,
    private val performanceManager: PerformanceManager,
) {

    /**
     * Stays null until trackTokenizationStart runs. It is also null if the manager returns no
     * measurement.
     */
    private var tokenizationMeasurement: PerformanceMeasurement? = null

    open fun trackSaveClick() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                name = ACTION_NAME_SAVE_CARD_CLICKED,
                userAction = UserActionType.TAP,
                data = null
            )
        )
    }

    open fun trackSaveCardSubmitted() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_CARD_SUCCESS,
                actionType = ACTION_TYPE_SUBMIT
            )
        )
    }

    open fun trackCancelClick() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                name = ACTION_NAME_ADD_CREDIT_CARD_BACK,
                userAction = UserActionType.TAP,
                data = null
            )
        )
    }

    open fun trackAddressClick() {
        scribeTracker.trackClickLocation(
            click = WebClickEvent(
                CLICK_LOCATION_ADDRESS,
                emptyMap()
            )
        )
    }

    /**
     * Sends the provider name under the tokenizationProvider key, with action type Submit.
     */
    open fun trackFormInit(tokenizationProvider: String) {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_FORM_INIT,
                actionType = ACTION_TYPE_SUBMIT,
                actionData = mapOf(DATA_KEY_TOKENIZATION_PROVIDER to tokenizationProvider)
            )
        )
    }

    open fun trackTokenizationStart() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_TOKENIZATION_PROCESS_START,
                actionType = ACTION_TYPE_SUBMIT
            )
        )
        // Started right after the start event is sent. startMeasurement may return null, so start
        // is called only on a non-null result, and whatever was returned, including null, is
        // stored.
        tokenizationMeasurement = performanceManager.startMeasurement(
            kind = PerformanceManager.MetricKind.SPEEDINDEX,
            name = MEASUREMENT_TOKENIZATION_START
        ).also { measurement -> measurement?.start() }
    }

    /**
     * Missing fields are joined with commas through CardFormField.toString. For example,
     * [CREDIT_CARD_NUMBER, EXPIRY_DATE] is sent as "card_number,expiry_date" under the Error key.
     * An empty list sends an empty string.
     */
    open fun trackFormErrors(missingFields: List<CardFormField>) {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_ERROR_FORM,
                actionData = mapOf(
                    DATA_KEY_ERROR to
                        missingFields.joinToString(separator = ",") { it.toString() }
                )
            )
        )
    }

    /**
     * Shares the SaveCardSuccess action name with the submit and failure events; only the Success
     * action type tells it apart.
     */
    open fun trackSaveCardSucceeded() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_CARD_SUCCESS,
                actionType = ACTION_TYPE_SUCCESS
            )
        )
    }

    /**
     * A null reason is reported as unknown_error.
     */
    open fun trackSaveCardFailure(errorReason: String?) {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_CARD_SUCCESS,
                actionType = ACTION_TYPE_FAILURE,
                actionData = mapOf(
                    DATA_KEY_ERROR to
                        (errorReason ?: DATA_VALUE_UNKNOWN)
                )
            )
        )
    }

    /**
     * Reported as a save-card Failure with the fixed reason "missing address" in place of a
     * caller-supplied one.
     */
    open fun trackMissingAddressFailure() {
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_CARD_SUCCESS,
                actionType = ACTION_TYPE_FAILURE,
                actionData = mapOf(
                    DATA_KEY_ERROR to
                        DATA_VALUE_MISSING_ADDRESS
                )
            )
        )
    }

    open fun trackSaveTokenSuccess() {
        // Stops the measurement before its elapsed time is read. If the measurement is null, both
        // calls pass null and the value sent is "nullms".
        tokenizationMeasurement?.stop()
        val measurementTime = PerformanceFormatter.formatElapsedMs(tokenizationMeasurement)
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_TOKEN_SUCCESS,
                actionType = ACTION_TYPE_SUCCESS,
                actionData = mapOf(DATA_KEY_PERFORMANCE to measurementTime)
            )
        )
    }

    /**
     * Uses the same timing as the success path and adds the error reason, which defaults to
     * unknown_error when null.
     */
    open fun trackSaveTokenFailure(errorReason: String?) {
        tokenizationMeasurement?.stop()
        val measurementTime = PerformanceFormatter.formatElapsedMs(tokenizationMeasurement)
        scribeTracker.trackEvent(
            event = WebActionEvent(
                actionName = ACTION_NAME_SAVE_TOKEN_SUCCESS,
                actionType = ACTION_TYPE_FAILURE,
                actionData = mapOf(
                    DATA_KEY_PERFORMANCE to measurementTime,
                    DATA_KEY_ERROR to (errorReason ?: DATA_VALUE_UNKNOWN)
                )
            )
        )
    }

    /**
     * Card form fields reported by trackFormErrors and shown by CardFormDisplay.showErrors.
     */
    enum class CardFormField {
        CARD_HOLDER_NAME, CREDIT_CARD_NUMBER, SECURITY_CODE, EXPIRY_DATE;

        companion object {
            private const val ERROR_CARD_HOLDER_NAME = "card_holder_name"
            private const val ERROR_CREDIT_CARD_NUMBER = "card_number"
            private const val ERROR_SECURITY_CODE = "security_code"
            private const val ERROR_EXPIRY_DATE = "expiry_date"
        }

        /**
         * Any string conversion yields the error code, e.g. CREDIT_CARD_NUMBER gives
         * "card_number". The when has no else branch, so a new constant will not compile until it
         * gets a code here.
         */
        override fun toString() =
            when (this) {
                CARD_HOLDER_NAME -> ERROR_CARD_HOLDER_NAME
                CREDIT_CARD_NUMBER -> ERROR_CREDIT_CARD_NUMBER
                EXPIRY_DATE -> ERROR_EXPIRY_DATE
                SECURITY_CODE -> ERROR_SECURITY_CODE
            }
    }

    /**
     * Exact strings sent to the tracker; changing one changes the reported event.
     */
    companion object {
        private const val ACTION_NAME_SAVE_TOKEN_SUCCESS = "SaveTokenSuccess"
        private const val ACTION_NAME_SAVE_CARD_SUCCESS = "SaveCardSuccess"
        private const val ACTION_NAME_SAVE_CARD_CLICKED = "BASKETPAYNEWSAVE"
        private const val ACTION_NAME_ERROR_FORM = "error_form"
        private const val ACTION_NAME_TOKENIZATION_PROCESS_START = "TokenizationProcessStart"
        private const val ACTION_NAME_FORM_INIT = "credit_card_form_init_start"
        private const val ACTION_NAME_ADD_CREDIT_CARD_BACK = "BasketPayNewCancel"
        private const val ACTION_TYPE_SUBMIT = "Submit"
        private const val ACTION_TYPE_SUCCESS = "Success"
        private const val ACTION_TYPE_FAILURE = "Failure"
        private const val CLICK_LOCATION_ADDRESS = "AccountAddress"
        private const val DATA_KEY_ERROR = "Error"
        private const val DATA_KEY_TOKENIZATION_PROVIDER = "tokenizationProvider"
        private const val DATA_VALUE_MISSING_ADDRESS = "missing address"
        private const val DATA_VALUE_UNKNOWN = "unknown_error"
        private const val DATA_KEY_PERFORMANCE = "TokenizationPerformance"
        private const val MEASUREMENT_TOKENIZATION_START = "tokenization_start"
    }
}
