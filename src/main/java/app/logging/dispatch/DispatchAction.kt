/*
 * Common contract for sending one log event to a single destination, alongside a flag saying
 * whether that destination is on.
 */
package app.logging.dispatch

import app.logging.event.LogEvent

interface DispatchAction {
    fun dispatch(logEventData: LogEvent)
    val enabled: Boolean
}
