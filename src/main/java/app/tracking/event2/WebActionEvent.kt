/*
 * Describes a web action by name, optional type and optional string data, reported as eventType
 * "WebAction". The secondary constructor turns a UserActionType into its type string.
 * eventTimestamp is taken at construction and transactionId starts empty.
 */
package app.tracking.event2

import app.tracking.event.ActionEvent

/**
 * Action event reported from the web front end.
 */
class WebActionEvent(
    override var actionName: String,
    override var actionType: String? = null,
    override var actionData: Map<String, String>? = null
) : ActionEvent {

    /**
     * For example, UserActionType.TAP stores actionType "Tap".
     */
    constructor(name: String, userAction: UserActionType, data: Map<String, String>? = null) : this(name, userAction.type, data)

    override var eventTimestamp: Long = System.currentTimeMillis()
    /**
     * Not a constructor parameter; stays an empty string until assigned.
     */
    override var transactionId: String = ""

    override val eventType: String get() = "WebAction"

    /**
     * Leaves out the timestamp and transaction id, as equals does.
     */
    override fun toString(): String =
        "WebAction(actionName=$actionName, actionType=$actionType, actionData=$actionData)"

    // Timestamp and transaction id are not part of the identity
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WebActionEvent) return false

        return this.actionName == other.actionName &&
            this.actionType == other.actionType &&
            this.actionData == other.actionData
    }

    override fun hashCode(): Int {
        var result = actionName.hashCode()
        result = 31 * result + (actionType?.hashCode() ?: 0)
        result = 31 * result + (actionData?.hashCode() ?: 0)
        return result
    }

}
