/*
 * Declares the reactive connectivity contract: streams of connection state, speed, type and log
 * events, plus a synchronous connected check.
 */
package app.connectivity

import app.logging.event.LogEvent
import io.reactivex.Observable

interface ConnectivityProvider {
    val connectedStream: Observable<Boolean>

    val networkSpeedKbpsStream: Observable<Int>

    val connectionTypeStream: Observable<ConnectionType>

    fun isConnected(): Boolean

    val logEvents: Observable<LogEvent>

    /**
     * typeName is the text written into reported state maps.
     */
    @Suppress("unused")
    enum class ConnectionType(val typeName: String) {
        DISCONNECTED("Disconnected"),
        WIFI("Wifi"),
        CELLULAR("Cellular"),
        LOSING("Losing"),
        UNAVAILABLE("Unavailable"),
        UNABLE_TO_DETERMINE("Unable to determine"),
        OTHER("Other")
    }
}
