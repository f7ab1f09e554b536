/*
 * Passes each log event unchanged to a DataReceiver, but only while enabled.
 */
package app.logging.dispatch

import app.logging.event.LogEvent
import d.a.x2.a.receiver.DataReceiver

open class LogServiceDispatchAction(
    private val logServiceProvider: DataReceiver
) : DispatchAction {

    /**
     * Copied from the receiver when constructed; final with a private setter, so subclasses cannot
     * change it.
     */
    final override var enabled: Boolean = logServiceProvider.enabled
        private set

    override fun dispatch(logEventData: LogEvent) {
        if (enabled) {
            logServiceProvider.handleData(logEventData)
        }
    }
}
