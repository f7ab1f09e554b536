/*
 * Lets each request through the chain, then reads a server ID from the response headers and
 * reports it to the registered callback. The server_id header is tried first, then lb_id. The
 * response is returned unchanged.
 */
package app.http.interceptor

import okhttp3.Interceptor
import okhttp3.Response

class ServerIdInterceptor : Interceptor {
    private var callback: ServerIdCallback? = null

    fun setCallback(callback: ServerIdCallback?) {
        this.callback = callback
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // server_idヘッダーを見て取得したサーバーIDを記録します
        val idFromPassportHeader = response.header(SERVER_ID_HEADER_KEY)
        // A header counts only if a dot appears after its first character. For example,
        // "web3.pool" reports "web3", while ".x" and "abc" are skipped.
        if (idFromPassportHeader.isNullOrEmpty() || idFromPassportHeader.indexOf(".") <= 0) {
            // lbIdを見て取得したサーバーIDを記録します
            val idFromLBHeader = response.header(LB_ID_HEADER_KEY)
            // If neither header qualifies, the callback is not called.
            if (idFromLBHeader.isNullOrEmpty() || idFromLBHeader.indexOf(".") <= 0) {
                //NOP
            } else {
                // CallbackにServerIDを渡す
                callback?.onServerIdFound(idFromLBHeader.split(".").first())
            }
        } else {
            // CallbackにServerIDを渡す
            callback?.onServerIdFound(idFromPassportHeader.split(".").first())
        }

        return response
    }

    companion object {
        const val LB_ID_HEADER_KEY = "lb_id"
        const val SERVER_ID_HEADER_KEY = "server_id"
    }
}
