/*
 * Declares a named user-action tracking event on top of the scribe transaction contract, with an
 * optional action type and an optional read-only map of extra action data.
 */
package app.tracking.event

import scribe.event.ScribeEvent
import scribe.event.TransactionEvent

interface ActionEvent : ScribeEvent, TransactionEvent {
    var actionData: Map<String, String>?
    var actionName: String
    var actionType: String?

    companion object {
        private const val ACTION_DATA = "actionData"
        private const val ACTION_NAME = "actionName"
        private const val ACTION_TYPE = "actionType"
    }
}
