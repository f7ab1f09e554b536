/*
 * OkHttp interceptor that copies each outgoing request, adds the raw-query, WF-WAY and parent
 * transaction id headers, and passes the rebuilt request down the chain.
 */
package app.experience.network

import app.tracking.TransactionToken
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class TrackingInterceptor(private val trackingInfo: TransactionToken) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val requestBuilder = original.newBuilder()
        requestBuilder.addHeader(RAW_QUERY_HEADER, true.toString())
        // Always include WF_WAY
        requestBuilder.addHeader(WF_WAY_HEADER, true.toString())
        // OkHttp's addHeader appends rather than replaces, so an X-PARENT-TXID header already on
        // the request stays alongside this one.
        requestBuilder.addHeader("X-PARENT-TXID", trackingInfo.transactionId)

        return chain.proceed(requestBuilder.build())
    }

    private companion object {
        const val RAW_QUERY_HEADER = "x-eldaza-gateway-raw-query"
        const val WF_WAY_HEADER = "X-WF-WAY"
    }
}
