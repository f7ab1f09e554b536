package app.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor as b0
import okhttp3.Response as j0
import retrofit2.Invocation

/** Intercepts http requests from retrofit service methods marked with [CacheTimeout]  */
class CacheTimeoutInterceptor : b0 {

    @Throws(IOException::class)
    override fun intercept(chain: b0.Chain): j0 {
        val request = chain.request()
        val invocation = request.tag<Invocation?>(Invocation::class.java)
        invocation?.let {
            // Both calls take the annotation's seconds in TimeUnit.SECONDS, so a bare
            // @CacheTimeout gives 10 for each.
            it.method().getAnnotation<CacheTimeout?>(CacheTimeout::class.java)?.let { cacheTimeout ->
                return chain.withConnectTimeout(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .withReadTimeout(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .proceed(request)
            }
        }

        // Without an Invocation or a CacheTimeout annotation, the request is passed on unchanged.
        return chain.proceed(request)
    }
}
