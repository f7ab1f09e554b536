/*
 * Immutable snapshot of connectivity state that flattens to string key/value pairs.
 */
package app.connectivity

@Suppress("miscellaneous:DataClassPrivateConstructor")
data class ConnectivityStateModel(
    private val connected: Boolean,
    private val connectionType: ConnectivityProvider.ConnectionType,
    private val networkSpeedKbps: Int
) {
    /**
     * Example: connected true, WIFI and 1500 give is_device_connected "yes", connection_type
     * "Wifi" and network_speed_in_kbps "1500"; false maps to "no".
     */
    fun toMap(): Map<String, String> {
        return mapOf(
            IS_CONNECTED_KEY to if (connected) YES_KEY else NO_KEY,
            CONNECTION_TYPE_KEY to connectionType.typeName,
            NETWORK_SPEED_KBPS_KEY to networkSpeedKbps.toString()
        )
    }

    companion object {
        private const val IS_CONNECTED_KEY = "is_device_connected"
        private const val YES_KEY = "yes"
        private const val NO_KEY = "no"

        private const val CONNECTION_TYPE_KEY = "connection_type"
        private const val NETWORK_SPEED_KBPS_KEY = "network_speed_in_kbps"
    }
}
