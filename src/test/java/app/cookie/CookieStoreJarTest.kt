package app.cookie

import app.network.NetworkConfig2
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpCookie

/** The stored cookies as OkHttp sends them: their domain, path and secure flag. */
class CookieStoreJarTest {

    private val config = object : NetworkConfig2 {
        override val key = "https://www.shop.example"
        override val alternateKey = "https://secure.shop.example"
        override val baseUrl: String? = null
        override val host: String? = null
        override val path: String? = null
        override val userAgent: String? = null
        override val isCacheable = false
        override val isDebug = false
        override val isEnabled = false
        override val timeout = 0
        override val retryCount = 0
        override val domainLength = 0
        override val interceptors = emptyList<Interceptor>()
        override val networkInterceptors = emptyList<Interceptor>()
    }

    // toOkCookie reads only the network configuration, never the store.
    private val jar = CookieStoreJar(null, config)

    @Test
    fun aCookieWithoutDomainTakesTheConfiguredHostAndTheRootPath() {
        val cookie = jar.toOkCookie(HttpCookie("SFSID", "abc").apply { secure = true })

        assertEquals("www.shop.example", cookie.domain())
        assertEquals("/", cookie.path())
        assertTrue(cookie.secure())
        assertFalse(cookie.hostOnly())
    }

    @Test
    fun aCookieKeepsItsOwnDomain() {
        val cookie = jar.toOkCookie(HttpCookie("lang", "en").apply { domain = "shop.example" })

        assertEquals("shop.example", cookie.domain())
        assertFalse(cookie.secure())
    }

    @Test(expected = IllegalArgumentException::class)
    fun anUntrimmedValueIsRejected() {
        jar.toOkCookie(HttpCookie("SFSID", "abc").apply { value = " abc" })
    }
}
