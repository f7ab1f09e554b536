package app.network

import android.net.ConnectivityManager
import android.net.NetworkInfo

/**
 * Answers whether the device is on a wifi connection, for work that should not use mobile data.
 */
open class ConnectivityStatusHelper(private val connectivityManager: ConnectivityManager?) {

    /**
     * True only while the active network is a connected wifi network. A null manager or no
     * active network reads as false.
     */
    @Suppress("DEPRECATION")
    open fun checkWifiStatus(): Boolean {
        val activeNetwork: NetworkInfo = connectivityManager?.activeNetworkInfo ?: return false
        return activeNetwork.type == ConnectivityManager.TYPE_WIFI && activeNetwork.isConnected
    }
}
