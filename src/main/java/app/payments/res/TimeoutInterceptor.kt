package app.payments.res

import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response

class TimeoutInterceptor : Interceptor {
    companion object {
        private const val TIMEOUT_IN_SECONDS = 30
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val timeoutUnit = TimeUnit.SECONDS
        // Passes the same 30-second value to both the connect and the read timeout, then proceeds
        // with the unchanged request.
        return chain.withConnectTimeout(TIMEOUT_IN_SECONDS, timeoutUnit)
            .withReadTimeout(TIMEOUT_IN_SECONDS, timeoutUnit)
            .proceed(request)
    }
}
