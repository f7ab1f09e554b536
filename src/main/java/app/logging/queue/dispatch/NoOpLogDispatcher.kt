/*
 * Implements the dispatcher by discarding every batch it is given.
 */
package app.logging.queue.dispatch

import app.logging.event.LogEvent

internal class NoOpLogDispatcher : LogDispatcher {
    override fun dispatch(logEventDataCollection: List<LogEvent>) {
        // No operation
    }
}
