package app.beacon

import android.content.Context
import android.os.Build
import android.util.Log
import okhttp3.Call
import okhttp3.Callback
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import sdk.network.HttpClientHolder
import java.io.IOException

/**
 * Beacon client of one shop. [initialize] sets the shop and the device id that every beacon
 * carries; beacons are plain GET requests sent in the background, and a failed beacon is only
 * logged. Nothing is sent before initialize.
 */
class BeaconClient(private val client: OkHttpClient = HttpClientHolder.getClient()) : UrlLogger {

    private var shopName: String? = null
    private var deviceId: String? = null
    private var debug: Boolean = false

    fun initialize(shopName: String, deviceId: String?, debug: Boolean, context: Context) {
        this.shopName = shopName
        this.deviceId = deviceId
        this.debug = debug
    }

    override fun logDeviceInfo() {
        val shop = shopName ?: return
        send(HttpUrl.parse("https://$shop/device")?.newBuilder()
            ?.addQueryParameter("model", Build.MODEL)
            ?.addQueryParameter("os", Build.VERSION.RELEASE)
            ?.build())
    }

    override fun logUrl(url: String) {
        if (shopName == null) return
        send(HttpUrl.parse(url))
    }

    private fun send(url: HttpUrl?) {
        url ?: return
        val beacon = deviceId?.let { url.newBuilder().addQueryParameter("device_id", it).build() } ?: url
        client.newCall(Request.Builder().url(beacon).get().build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                if (debug) Log.d(TAG, "Beacon failed: $beacon", e)
            }

            override fun onResponse(call: Call, response: Response) {
                response.close()
            }
        })
    }

    companion object {
        private const val TAG = "BeaconClient"
    }
}
