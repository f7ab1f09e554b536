/*
 * Gives requests built from Retrofit service methods annotated with CacheTimeout that many seconds
 * of connect and read timeout. Every other request proceeds with the chain's own timeouts.
 */
package app.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

/** Intercepts http requests from retrofit service methods marked with [CacheTimeout]  */
class CacheTimeoutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A request with no Invocation tag, or whose method lacks the annotation, reaches the
        // plain proceed below.
        val invocation = request.tag<Invocation?>(Invocation::class.java)
        invocation?.let {
            it.method().getAnnotation<CacheTimeout?>(CacheTimeout::class.java)?.let { cacheTimeout ->
                return chain.withConnectTimeout(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .withReadTimeout(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .proceed(request)
            }
        }

        return chain.proceed(request)
    }
}
