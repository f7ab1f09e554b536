/*
 * Closed set of playground button actions; because each one is an Action, it can travel through
 * the block store's action stream.
 */
package app.feature.actions

import app.fetch.action.Action

sealed interface PlaygroundActions : Action {
    object ToggleRandomLayoutOrder : PlaygroundActions
    object TriggerLoading : PlaygroundActions
    object TriggerError : PlaygroundActions
    object Reset : PlaygroundActions
}
