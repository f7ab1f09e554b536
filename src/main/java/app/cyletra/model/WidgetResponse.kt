/*
 * Holds one event posted by the Cyletra widget: an eventType string plus an optional
 * WidgetEventData body, both filled by Gson. CyletraPurchaseFlow parses incoming JSON into this
 * type, and WidgetDataModel.parse then reads eventType and the eventData fields isVerified, action
 * and widgetSessionId to decide which listener is called.
 */
package app.cyletra.model

import com.google.gson.annotations.SerializedName

class WidgetResponse {

    /**
     * Raw string matched exactly against the flx- constants in WidgetDataModel; any other value,
     * or null, becomes EventType.INVALID.
     */
    @SerializedName("eventType")
    val eventType: String? = null

    @SerializedName("eventData")
    val eventData: WidgetEventData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetResponse) return false

        if (eventType != other.eventType) return false
        if (eventData != other.eventData) return false

        return true
    }

    override fun hashCode(): Int {
        var result = eventType?.hashCode() ?: 0
        result = 31 * result + (eventData?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CyletraWidgetResponse(eventType=$eventType, eventData=$eventData)"
    }

    class WidgetEventData {

        @SerializedName("accountNumber")
        private val accountNumber: Long? = null

        /**
         * Non-nullable with a default of false, so a missing verified key reads as unverified.
         */
        @SerializedName("verified")
        val isVerified: Boolean = false

        @SerializedName("action")
        val action: String? = null

        @SerializedName("mfaOptionSelected")
        private val mfaOptionSelected: String? = null

        /**
         * Read by WidgetDataModel.parse, which turns null into an empty string.
         */
        @SerializedName("widget_session_id")
        internal val widgetSessionId: String? = null

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is WidgetEventData) return false

            if (accountNumber != other.accountNumber) return false
            if (isVerified != other.isVerified) return false
            if (action != other.action) return false
            if (mfaOptionSelected != other.mfaOptionSelected) return false
            if (widgetSessionId != other.widgetSessionId) return false

            return true
        }

        /**
         * The Boolean adds 1 or 0; the private fields take part as well, so two events that differ
         * only in accountNumber compare unequal.
         */
        override fun hashCode(): Int {
            var result = accountNumber?.hashCode() ?: 0
            result = 31 * result + (if (isVerified) 1 else 0)
            result = 31 * result + (action?.hashCode() ?: 0)
            result = 31 * result + (mfaOptionSelected?.hashCode() ?: 0)
            result = 31 * result + (widgetSessionId?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "CyletraWidgetEventData(" +
                "accountNumber=$accountNumber, " +
                "verified=$isVerified, " +
                "action=$action, " +
                "mfaOptionSelected=$mfaOptionSelected, " +
                "widgetSessionId=$widgetSessionId" +
                ")"
        }
    }
}
