package app.fresco.monitor

import android.app.ActivityManager
import android.content.Context
import okhttp3.Interceptor
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The image pipeline's memory cache sizing and the Accept header its image requests carry.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FrescoMonitorTest {

    @Test
    fun memoryCacheTakesAFifthOfTheMemoryClassAndNothingBelow64Mb() {
        val activityManager = RuntimeEnvironment.getApplication()
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val supplier = MemoryCacheParamsSupplier(activityManager)

        shadowOf(activityManager).setMemoryClass(256)
        val params = supplier.get()
        assertEquals(256 * 1024 * 1024 / 5, params.maxCacheSize)
        assertEquals(256 * 1024 * 1024 / 5, params.maxEvictionQueueSize)
        assertEquals(Int.MAX_VALUE, params.maxCacheEntries)

        shadowOf(activityManager).setMemoryClass(48)
        assertEquals(0, supplier.get().maxCacheSize)
    }

    @Test
    fun imageRequestsAskForWebpOnly() {
        val original = Request.Builder().url("https://example.com/image.jpg")
            .addHeader("Accept", "image/jpeg").addHeader("Accept", "image/png").header("X-Other", "kept").build()
        var sent: Request? = null
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, method, args ->
            when (method.name) {
                "request" -> original
                "proceed" -> { sent = args[0] as Request; null }
                else -> null
            }
        } as Interceptor.Chain

        AcceptWebpInterceptor().intercept(chain)

        assertEquals(listOf("image/webp"), sent!!.headers("Accept"))
        assertEquals("kept", sent!!.header("X-Other"))
        assertEquals(original.url(), sent!!.url())
    }
}
