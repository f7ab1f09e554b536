/*
 * Watchdog that always reports the network as connected; its start and stop do nothing.
 */
package app.tracking.core

internal class ConnectedWatchdog : ScribeCore.ScribeWatchdog {

    private val networkConnected = true

    override val isNetworkConnected: Boolean
        get() {
            return networkConnected
        }

    override fun start() {
    }

    override fun stop() {
    }
}
