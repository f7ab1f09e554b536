/*
 * Tracks the device's Internet connectivity by registering an Android network callback and
 * republishing each callback as values on BehaviorSubjects, so subscribers get the latest state
 * first. onAvailable and onLost keep a set of matching networks, and a lost network falls back to
 * any remaining one by replaying onAvailable. Speed comes from the network's downstream bandwidth,
 * and debug or error events go to the log stream. Registration happens once, in the constructor.
 */
package app.connectivity

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.logging.context.ContextualInfo
import app.logging.event.LogEvent
import com.eldaza.connectivityprovider.ConnectivityContextualInfoData
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject

/**
 * Class to manage the tracking of network connectivity status.
 */
class ConnectivityProviderImpl(connectivityManager: ConnectivityManager?) :
    ConnectivityProvider {
    companion object {
        private const val TAG = "Connectivity"
    }

    /**
     * Starts as true, so the device is treated as connected until a callback says otherwise.
     */
    private val connectedSubject: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)
    override val connectedStream: Observable<Boolean>

    private val connectivityTypeSubject =
        BehaviorSubject.createDefault(ConnectivityProvider.ConnectionType.DISCONNECTED)
    override val connectionTypeStream: Observable<ConnectivityProvider.ConnectionType>

    private val networkSpeedKbpsSubject = BehaviorSubject.createDefault(0)
    override val networkSpeedKbpsStream: Observable<Int>

    private var networkCallback: ConnectivityManager.NetworkCallback

    private val availableNetworks = mutableSetOf<Network>()

    /**
     * A BehaviorSubject, so a late subscriber still receives the most recent log event.
     */
    val logEventSubject: Subject<LogEvent> = BehaviorSubject.create<LogEvent>()
    override val logEvents: Observable<LogEvent>
        get() = logEventSubject

    init {
        // hide() exposes read-only Observables, so callers cannot push values into the subjects.
        connectedStream = connectedSubject.hide()
        connectionTypeStream = connectivityTypeSubject.hide()
        networkSpeedKbpsStream = networkSpeedKbpsSubject.hide()

        networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // Set semantics make re-adding a network that is already tracked harmless, which
                // onLost relies on when it replays this method.
                availableNetworks.add(network)
                connectedSubject.onNext(true)
                // The type comes from this network's capabilities. A null manager or null
                // capabilities yields DISCONNECTED.
                val connectionType = connectivityManager?.run {
                    getNetworkCapabilities(network)?.run {
                        when {
                            hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->
                                ConnectivityProvider.ConnectionType.WIFI
                            hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ->
                                ConnectivityProvider.ConnectionType.CELLULAR
                            else -> ConnectivityProvider.ConnectionType.OTHER
                        }
                    }
                }
                connectivityTypeSubject.onNext(connectionType ?: ConnectivityProvider.ConnectionType.DISCONNECTED)
                // Capabilities are fetched again here; if they are null, no speed or log event is
                // emitted and the speed stream keeps its previous value.
                connectivityManager?.run {
                    getNetworkCapabilities(network)?.run {
                        networkSpeedKbpsSubject.onNext(linkDownstreamBandwidthKbps)
                        logEventSubject.onNext(
                            LogEvent.Debug(
                                ContextualInfo(ConnectivityContextualInfoData.ConnectionSpeed),
                                TAG,
                                "network $connectionType connected with speed " +
                                    "$linkDownstreamBandwidthKbps" + "Kbps"
                            )
                        )
                    }
                }
            }

            // Only the type changes; connected and speed keep their values until onLost or
            // onAvailable follows.
            override fun onLosing(network: Network, maxMsToLive: Int) {
                connectivityTypeSubject.onNext(ConnectivityProvider.ConnectionType.LOSING)
            }

            // Resets all three streams to their disconnected values when no other matching
            // network remains; otherwise reports the remaining network.
            override fun onLost(network: Network) {
                availableNetworks.remove(network)
                // Example: with Wi-Fi and cellular both up, losing Wi-Fi replays onAvailable for
                // cellular, which emits true, CELLULAR and its bandwidth; return skips the reset
                // below.
                availableNetworks.firstOrNull()?.let {
                    onAvailable(it)
                    return
                }
                connectedSubject.onNext(false)
                connectivityTypeSubject.onNext(ConnectivityProvider.ConnectionType.DISCONNECTED)
                networkSpeedKbpsSubject.onNext(0)
                logEventSubject.onNext(
                    LogEvent.Debug(
                        ContextualInfo(ConnectivityContextualInfoData.ConnectionSpeed),
                        TAG,
                        "lost network ${network.networkHandle}"
                    )
                )
            }

            // Called when the request cannot be satisfied; only the type stream changes, and
            // connected is left as it was.
            override fun onUnavailable() {
                connectivityTypeSubject.onNext(ConnectivityProvider.ConnectionType.UNAVAILABLE)
            }
        }

        // Matches networks that offer Internet capability over Wi-Fi or cellular; networks on
        // other transports are not reported to the callback.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
            .build()

        // A null manager skips registration silently, leaving the default streams: connected true
        // and type DISCONNECTED.
        try {
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        } catch (e: RuntimeException) {
            // On failure the provider reports OTHER while connected stays at its default true,
            // matching the log message.
            connectivityTypeSubject.onNext(ConnectivityProvider.ConnectionType.OTHER)
            logEventSubject.onNext(
                LogEvent.Error(
                    ContextualInfo(ConnectivityContextualInfoData.Initialization),
                    TAG,
                    "Assuming network is up because connectivity callback failed - ${e.message}"
                )
            )
        }
    }

    /**
     * The elvis fallback keeps the optimistic default should the subject hold no value.
     */
    override fun isConnected(): Boolean = connectedSubject.value ?: true
}
