package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.telephony.TelephonyManager
import io.reactivex.subjects.BehaviorSubject

/**
 * Monitors device connectivity and publishes the connection state and the image divisor.
 */
class ConnectivityMonitor (
    private val connectionMonitoringSubject: BehaviorSubject<Boolean>,
    private val networkImageDivisorSubject: BehaviorSubject<Int>,
    private var connectivityManager: ConnectivityManager?
) {
    /**
     * Each connectivity broadcast republishes both the connection state and the image divisor.
     */
    private val broadcastReceiver =
        object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                publishConnectionState()
                updateImageDivisor()
            }
        }

    init {
        // Only the divisor is published at construction; connection state waits for the first
        // broadcast or an explicit publishConnectionState call.
        updateImageDivisor()
    }

    /**
     * Register receiver that will notify on connectivity change.
     *
     * @param context - context to use to register the broadcast receiver.
     */
    fun registerReceiver(context: Context) {
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        context.registerReceiver(broadcastReceiver, filter)
    }

    /**
     * Publishes the current network state to the
     * connection monitoring subject
     */
    fun publishConnectionState() {
        var isNetworkConnected = false
        // A null manager and no active network both lead to false being published.
        val activeNetwork = connectivityManager?.run {
            activeNetworkInfo
        }
        if (activeNetwork?.state == NetworkInfo.State.CONNECTED) {
            isNetworkConnected = true
        }
        connectionMonitoringSubject.onNext(isNetworkConnected)
    }

    /**
     * Publishes the current image divisor to the image divisor subject
     */
    fun updateImageDivisor() {
        val activeNetwork = connectivityManager?.run {
            activeNetworkInfo
        }

        // Slower mobile network types get a larger divisor
        var divisor = 1
        // Only mobile networks can raise the divisor; Wi-Fi and any unlisted mobile subtype keep
        // 1.
        if (activeNetwork != null && activeNetwork.type == ConnectivityManager.TYPE_MOBILE) {
            // For example, EDGE or GPRS gives 4, while HSPA or UMTS gives 2.
            when (activeNetwork.subtype) {
                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_CDMA,
                TelephonyManager.NETWORK_TYPE_EDGE, TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GPRS
                -> divisor = 4

                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_HSDPA, TelephonyManager.NETWORK_TYPE_HSPA,
                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_UMTS
                -> divisor = 2
            }
        }

        networkImageDivisorSubject.onNext(divisor)
    }
}
