/*
 * Timer task that runs one synchronized batch flush per tick.
 */
package app.scribe.network

import java.util.TimerTask

internal class FlushTask(private val sender: ScribeSender) : TimerTask() {
    override fun run() = sender.flushOnTimer()
}
