/*
 * Reduces a WidgetResponse to typed fields. parse maps the raw action and eventType strings to
 * enums and fills in defaults for a missing eventData, so CyletraPurchaseFlow can branch on enum
 * values.
 */
package app.cyletra.purchase

import app.cyletra.model.WidgetResponse

/** Models properties from a [WidgetResponse] that are used for the purchase flow specific javascript event handlers. */
data class WidgetDataModel(
    val isVerified: Boolean,
    val action: WidgetAction,
    val eventType: EventType,
    val widgetSessionId: String,
) {

    enum class WidgetAction {
        PURCHASE,
        ACTIVATION,
        APPLY,
        INVALID,
    }

    /**
     * INVALID covers any eventType string other than the three flx- constants, including null.
     */
    enum class EventType {
        CANCEL,
        FAILURE,
        SUCCESS,
        INVALID,
    }

    companion object {

        private const val EVENT_TYPE_CANCEL = "flx-cancel"
        private const val EVENT_TYPE_FAILURE = "flx-failure"
        private const val EVENT_TYPE_SUCCESS = "flx-success"

        private const val ACTION_PURCHASE = "purchase"
        private const val ACTION_ACTIVATION = "activation"
        private const val ACTION_APPLY = "apply"

        /**
         * Matching is exact and case-sensitive; unknown or null strings become INVALID, and a null
         * eventData gives isVerified false and an empty session id. E.g. eventType flx-success
         * with action Purchase yields SUCCESS and INVALID.
         */
        fun parse(response: WidgetResponse) =
            WidgetDataModel(
                isVerified = response.eventData?.isVerified ?: false,
                action = when (response.eventData?.action) {
                    ACTION_PURCHASE -> WidgetAction.PURCHASE
                    ACTION_ACTIVATION -> WidgetAction.ACTIVATION
                    ACTION_APPLY -> WidgetAction.APPLY
                    else -> WidgetAction.INVALID
                },
                eventType = when (response.eventType) {
                    EVENT_TYPE_CANCEL -> EventType.CANCEL
                    EVENT_TYPE_FAILURE -> EventType.FAILURE
                    EVENT_TYPE_SUCCESS -> EventType.SUCCESS
                    else -> EventType.INVALID
                },
                widgetSessionId = response.eventData?.widgetSessionId ?: "",
            )
    }
}
