package app.cyletra.model

import com.google.gson.annotations.SerializedName

/**
 * Models a widget event specific to the Cyletra Widget, used to log widget events.
 * @param flowName The name of the cyletra flow invoked.
 */
internal class WidgetEventLogRequest(
    @SerializedName("flow")
    private val flowName: String,
    @SerializedName("client_action")
    private val clientAction: String,
    @SerializedName("event")
    private val event: WidgetResponse?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WidgetEventLogRequest) return false

        if (flowName != other.flowName) return false
        if (clientAction != other.clientAction) return false
        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = flowName.hashCode()
        result = 31 * result + clientAction.hashCode()
        result = 31 * result + (event?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CyletraWidgetEventLogRequest(flowName=$flowName, clientAction=$clientAction, event=$event)"
    }
}
