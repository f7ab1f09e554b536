package app.network

import java.io.IOException
import java.util.concurrent.TimeUnit
import o2.b0
import o2.j0
import retrofit2.Invocation

/** Intercepts http requests from retrofit service methods marked with [CacheTimeout]  */
class CacheTimeoutInterceptor : b0 {

    @Throws(IOException::class)
    override fun intercept(chain: b0.a_2): j0 {
        val request = chain.request()
        val invocation = request.c<Invocation?>(Invocation::class.java)
        invocation?.let {
            // Both calls take the annotation's seconds in TimeUnit.SECONDS, so a bare
            // @CacheTimeout gives 10 for each.
            it.method().getAnnotation<CacheTimeout?>(CacheTimeout::class.java)?.let { cacheTimeout ->
                return chain.a(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .d(cacheTimeout.seconds, TimeUnit.SECONDS)
                        .b(request)
            }
        }

        // Without an Invocation or a CacheTimeout annotation, the request is passed on unchanged.
        return chain.b(request)
    }
}
