/*
 * Defines the one operation that receives a batch of queued log events.
 */
package app.logging.queue.dispatch

import app.logging.event.LogEvent

interface LogDispatcher {
    fun dispatch(logEventDataCollection: List<LogEvent>)
}
