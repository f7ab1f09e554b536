package d.a.x2.a.network

/**
 * Model for passing network connection state around.
 */
sealed class NetworkConnectionState {
    /**
     * Sealed, so a when over this type covers all three cases.
     */
    object Connected : NetworkConnectionState()
    object Disconnected : NetworkConnectionState()
    /**
     * Unknown is a third case and must be handled beside Connected and Disconnected.
     */
    object Unknown : NetworkConnectionState()
}
