package app.cookie

import app.network.NetworkConfig2
import app.permission.primer.AppPreferences
import okhttp3.Cookie
import okhttp3.HttpUrl
import okhttp3.Interceptor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.net.HttpCookie
import java.net.URI

/** Which stored cookies go with a request, which ones survive a restart, and when a server's cookie expires. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CookieStoreTest {

    @get:Rule
    val folder = TemporaryFolder()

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
        override val domainLength = 2
        override val interceptors = emptyList<Interceptor>()
        override val networkInterceptors = emptyList<Interceptor>()
    }

    private fun newStore() = CookieStore(
        { config },
        folder.root.resolve("cache").apply { mkdirs() },
        folder.root.resolve("files").apply { mkdirs() },
        AppPreferences(RuntimeEnvironment.getApplication())
    )

    private fun cookie(name: String, value: String, domain: String, path: String? = "/", secure: Boolean = false) =
        HttpCookie(name, value).apply {
            this.domain = domain
            this.path = path
            this.secure = secure
        }

    private fun CookieStore.namesFor(url: String) = getCookies(URI(url)).map { it.name }.sorted()

    @Test
    fun requestsGetCookiesOfTheirDomainPathAndScheme() {
        val store = newStore()
        store.storeCookie(cookie("plain", "1", "shop.example"))
        store.storeCookie(cookie("account", "2", "shop.example", path = "/account"))
        store.storeCookie(cookie("secure", "3", "www.shop.example", secure = true))
        store.storeCookie(cookie("ip", "4", "0.1"))
        // a domain with a leading dot matches its subdomains
        store.storeCookie(cookie("dotted", "5", ".shop.example"))

        assertEquals(listOf("account", "dotted", "plain", "secure"), store.namesFor("https://www.shop.example/account/orders"))
        assertEquals(listOf("dotted", "plain"), store.namesFor("http://www.shop.example/accounting"))
        assertEquals(emptyList<String>(), store.namesFor("https://www.othershop.example/"))
        // a host made of digits and dots only matches a cookie domain exactly
        assertEquals(emptyList<String>(), store.namesFor("http://10.0.0.1/"))
    }

    @Test
    fun invalidCookiesAreNotStoredAndOverridesWin() {
        val store = newStore()
        store.storeCookie(cookie("bad", "caf\u00e9", "shop.example"))
        assertNull(store.findCookie("bad"))

        store.storeCookie(cookie("lang", "en", "shop.example"))
        store.setOverrideCookie("lang", "fr", "elsewhere.example", false)
        assertEquals(listOf("fr"), store.getCookies(URI("https://www.shop.example/")).map { it.value })
        store.clearOverrideCookies()
        assertEquals(listOf("en"), store.getCookies(URI("https://www.shop.example/")).map { it.value })
    }

    @Test
    fun storedCookiesSurviveARestartExceptAnEmptySessionCookie() {
        val store = newStore()
        store.setCookie(CookieStore.SFS_COOKIE_KEY, "abc")
        store.storeCookie(cookie(CookieStore.CSNID, "", "shop.example"))

        val restarted = newStore()
        val sfs = restarted.findCookie(CookieStore.SFS_COOKIE_KEY)
        assertEquals("abc", sfs?.value)
        // the config's domain keeps the last two labels of its host
        assertEquals("shop.example", sfs?.domain)
        assertNull(restarted.findCookie(CookieStore.CSNID))
    }

    @Test
    fun aCookieTheServerHasExpiredIsNoLongerSent() {
        val jar = CookieStoreJar(newStore(), config)
        val url = HttpUrl.get("https://www.shop.example/")
        jar.saveFromResponse(url, listOf(
            Cookie.parse(url, "cart=1; Max-Age=3600")!!,
            Cookie.parse(url, "promo=1; Expires=Sat, 01 Jan 2000 00:00:00 GMT")!!
        ))
        assertEquals(listOf("cart"), jar.loadForRequest(url).map { it.name() })
    }
}
