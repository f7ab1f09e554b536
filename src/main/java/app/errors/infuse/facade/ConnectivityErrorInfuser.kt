/*
 * Keeps the latest connectivity values from three provider streams and stamps them onto errors.
 * The constructor subscribes at once. Each success handler stores the emitted value, and each
 * error handler stores a fallback. On each infuse call the current values are copied into a
 * ConnectivityStateModel and handed to a ReportingErrorInfuser for the same error. Its build
 * writes them into the error's slush data, so the caller gets back the same instance it passed in.
 */
package app.errors.infuse.facade

import app.connectivity.ConnectivityProvider
import app.connectivity.ConnectivityStateModel
import app.errors.infuse.ErrorCause
import app.errors.infuse.infuser.ReportingErrorInfuser
import com.eldaza.errors.AbstractErrorWrapper
import io.reactivex.disposables.Disposable

class ConnectivityErrorInfuser constructor(
    private val connectivityProvider: ConnectivityProvider
) : ErrorInfuserFacade {

    private var connectedDisposable: Disposable
    private var connectivityTypeDisposable: Disposable
    private var networkSpeedDisposable: Disposable

    // Latest known connectivity values, updated asynchronously by the subscriptions below.
    // A failed stream resets its value to a default.
    private var connected = false
    private var connectionType: ConnectivityProvider.ConnectionType? = null
    /**
     * Starts at 0, so a snapshot taken before any speed is emitted reports 0.
     */
    private var networkSpeedKbps: Int? = 0

    init {

        connectedDisposable = connectivityProvider.connectedStream
            .subscribe(
                { connected -> onConnected(connected) },
                { error -> onConnectedError(error) }
            )

        connectivityTypeDisposable = connectivityProvider.connectionTypeStream
            .subscribe(
                { connectionType -> onConnectionType(connectionType) },
                { error -> onConnectionTypeError(error) }
            )

        networkSpeedDisposable = connectivityProvider.networkSpeedKbpsStream
            .subscribe(
                { networkSpeed -> onNetworkSpeedKbps(networkSpeed) },
                { error -> onNetworkSpeedError(error) }
            )
    }

    private fun onNetworkSpeedKbps(networkSpeedKbps: Int?) {
        this.networkSpeedKbps = networkSpeedKbps
    }

    private fun onConnectedError(e: Throwable) {
        this.connected = false
    }

    private fun onConnected(isConnected: Boolean) {
        this.connected = isConnected
    }

    private fun onConnectionType(connectionType: ConnectivityProvider.ConnectionType?) {
        this.connectionType = connectionType
    }

    private fun onNetworkSpeedError(e: Throwable) {
        this.networkSpeedKbps = 0
    }

    private fun onConnectionTypeError(e: Throwable) {
        this.connectionType = ConnectivityProvider.ConnectionType.UNABLE_TO_DETERMINE
    }

    override fun <E : AbstractErrorWrapper> infuse(
        error: E,
        type: ErrorCause
    ) : E {
        // Null fields fall back here: before any type is emitted the snapshot says DISCONNECTED,
        // while a failed type stream has already stored UNABLE_TO_DETERMINE; a null speed becomes
        // 0.
        val connectivityStateModel = ConnectivityStateModel(
            connected = connected,
            connectionType = connectionType ?: ConnectivityProvider.ConnectionType.DISCONNECTED,
            networkSpeedKbps = networkSpeedKbps ?: 0
        )


        // wrap returns the memberless InfuserBuilder type, so the cast is needed to reach the
        // setter.
        val infuser = ReportingErrorInfuser.wrap(error) as ReportingErrorInfuser<E>
        infuser.setConnectivityState(connectivityStateModel)
        // The result is dropped because build adds to the passed error itself, which is returned
        // below.
        infuser.build()

        return error
    }
}
