/*
 * Records transaction ids on HTTP traffic and exposes them as timer status text. For requests
 * carrying a non-empty X-PARENT-TXID header, it stores that id and the response's TXID header
 * together under a lock, so label and description read a matching pair.
 */
package app.txid

import app.timer.state.TimerStatusText
import okhttp3.Interceptor
import okhttp3.Response

class TxIdInterceptor: Interceptor, TimerStatusText {

    private var lastUsedTxId: String? = null
    private var serverTxId: String? = null

    override val label: String? get() = synchronized(this) { serverTxId }

    override val description: String? get() = synchronized(this) { lastUsedTxId }

    override fun intercept(chain: Interceptor.Chain): Response {

        val request = chain.request()
        val parentTxId = request.header("X-PARENT-TXID")

        // Requests without the header leave the stored ids unchanged.
        return if (!parentTxId.isNullOrEmpty()) {
            chain.proceed(request).apply {
                val txId = header("TXID")
                synchronized(this@TxIdInterceptor) {
                    lastUsedTxId = parentTxId
                    serverTxId = txId
                }
            }
        } else {
            chain.proceed(request)
        }
    }


}
