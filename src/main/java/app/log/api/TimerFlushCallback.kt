/*
 * A callback that starts the given controller's dispatcher thread each time it is invoked.
 */
package app.log.api

internal class TimerFlushCallback(private val logController: LogController): () -> Unit {

    override fun invoke() {
        logController.startDispatcherThread()
    }
}
