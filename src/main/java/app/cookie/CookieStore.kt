/*
 * Holds HTTP cookies in a concurrent map keyed by name and domain, and writes them with Java
 * serialization to a file under filesDir. If that file yields nothing at construction, a legacy
 * file under cacheDir is read, rewritten to the new location and deleted. storeCookie and
 * removeCookie write the whole map back to disk on every change. getCookies first purges expired
 * entries, then builds a per-name result from interceptor-provided cookies, matching stored
 * cookies and in-memory override cookies, in that order, so later sources replace earlier ones
 * with the same name. Override cookies live only in memory and are never persisted.
 */
package app.cookie

import android.webkit.CookieManager
import android.webkit.WebView
import app.lists.rename.Logger
import logging.frontend.LogFrameworkStarter
import app.network.NetworkConfig2 as NetworkConfig
import app.permission.primer.AppPreferences
import dagger.Lazy
import okhttp3.HttpUrl
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.net.HttpCookie
import java.net.URI
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.regex.Pattern

open class CookieStore(
    private val networkConfig : Lazy<NetworkConfig>,
    cacheDir: File,
    filesDir: File,
    private val globalPreferenceStore: AppPreferences
) {

    companion object {

        const val SFS_COOKIE_KEY = "SFSID"
        const val LANGUAGE_COOKIE_KEY = "wflang"
        const val CSNID = "CSNID"
        const val LOG_KEY = "Cookie"
        const val COOKIE_KEY_FORMAT = "%s[%s]"
        private const val COOKIE_FILE = "cookies"
        private const val LOG = "e"
        private const val LOG_MESSAGE_COOKIE_MIGRATION_SUCCESS = "successfully migrated cookie store"
        private const val LOG_MESSAGE_NOT_RESTORING_CSNID_COOKIE = "not restoring empty csnid cookie"
        private const val LOG_MESSAGE_READ_COOKIES_FAILED = "read cookies failed"
        private const val LOG_MESSAGE_STORE_COOKIES_FAILED = "store cookies failed"

        /**
         * Matches IPv6-style hosts (hex digits with a colon) or hosts made only of digits and
         * dots; such hosts may only match a domain exactly, never by suffix.
         */
        private val VERIFY_AS_IP_ADDRESS: Pattern = Pattern.compile("([0-9a-fA-F]*:[0-9a-fA-F:.]*)|([\\d.]+)")

        /**
         * Matches a domain to an url
         * @param toCheck the domain of the cookie as string
         * @return true if the url host matches the domain, otherwise false.
         */
        fun HttpUrl?.matchesDomain(toCheck: String?): Boolean {
            return if (toCheck == null || this == null) {
                false
            } else {
                val requestHost = this.host().lowercase(Locale.ENGLISH)
                val domainHost = if (toCheck.contains("//")) {
                    HttpUrl.get(toCheck).host()
                } else {
                    toCheck
                }.lowercase(Locale.ENGLISH)

                if (requestHost == domainHost) {
                    true
                } else if (requestHost.endsWith(domainHost) && (domainHost.startsWith(".") || requestHost[requestHost.length - domainHost.length - 1] == '.') && !VERIFY_AS_IP_ADDRESS.matcher(requestHost).matches()) {
                    true
                } else {
                    false
                }
            }
        }
    }

    /**
     * Keyed like cookiesMap, but applied last in getCookies, so an override beats any stored or
     * intercepted cookie of the same name.
     */
    private val overrideCookies: ConcurrentHashMap<String, HttpCookie> = ConcurrentHashMap()

    private val interceptors: MutableList<CookieInterceptor> = ArrayList()
    /**
     * Persistence target for every saveCookies call; the cacheDir file is only read once, during
     * migration.
     */
    private var cookieStoreFile: File

    /**
     * Keyed by cookieKey, so cookies with the same name but different domains coexist.
     */
    open lateinit var cookiesMap: ConcurrentHashMap<String, HttpCookie>

    init {
        val cookieFile = File(cacheDir, COOKIE_FILE)
        cookieStoreFile = File(filesDir, COOKIE_FILE)

        cookiesMap = readCookieFile(cookieStoreFile)

        // Runs whenever the primary file gives an empty map, including a missing or unreadable
        // file, so the success log also appears on starts with no cookies at all.
        if (cookiesMap.isEmpty()) {
            cookiesMap = readCookieFile(cookieFile)
            saveCookies(cookiesMap)
            cookieFile.delete()
            Logger.info(LOG, LOG_MESSAGE_COOKIE_MIGRATION_SUCCESS)
        }
    }

    open fun addInterceptor(interceptor: CookieInterceptor) {
        interceptors.add(interceptor)
    }

    open fun setCookie(key: String, value: String) {
        val config = networkConfig.get()
        // The domain argument is the config's alternateKey while the config is enabled, otherwise
        // its key; storeCookie then applies the interceptor and character checks and persists.
        val cookie = RetrofitCookie(
            key,
            value,
            if (config.isEnabled) config.alternateKey else config.key,
            networkConfig.get().domainLength
        ).toHttpCookie()
        storeCookie(cookie)
    }

    /**
     * Bypasses interceptors, the character check and disk persistence; the cookie lasts until
     * clearOverrideCookies or process end.
     */
    open fun setOverrideCookie(name: String, value: String, domain: String?, secure: Boolean) {
        val cookie = HttpCookie(name, value)
        cookie.domain = domain
        cookie.secure = secure

        overrideCookies.put(cookieKey(cookie), cookie)
    }

    open fun saveLanguage(serverLanguage: String) {
        val savedLanguage = globalPreferenceStore.getString(LANGUAGE_COOKIE_KEY)
        // The preference is written only on change, but the cookie is re-set on every call.
        if (savedLanguage != serverLanguage) {
            globalPreferenceStore.putString(LANGUAGE_COOKIE_KEY, serverLanguage, true)
        }
        setCookie(LANGUAGE_COOKIE_KEY, serverLanguage)
    }

    open fun clearOverrideCookies() {
        overrideCookies.clear()
    }

    fun cookieKey(cookie: HttpCookie): String {
        // For example, name "SFSID" and domain ".example.com" give "SFSID[.example.com]"; a null
        // domain formats as "SFSID[null]".
        return String.format(COOKIE_KEY_FORMAT, cookie.name, cookie.domain)
    }

    open fun getCookies(uri: URI): List<HttpCookie> {
        // Locks on this instance, the same monitor as the @Synchronized saveCookies, so the purge
        // and its save are not interleaved with another save; the file is rewritten only if
        // something expired.
        synchronized(this) {
            val expired = cookiesMap.filterValues(HttpCookie::hasExpired)
            var dirty = false
            expired.forEach { (key, _) ->
                cookiesMap.remove(key)
                dirty = true
            }
            if (dirty) {
                saveCookies(cookiesMap)
            }
        }

        // Keyed by name only: among stored cookies sharing a name on different domains, whichever
        // the map iterates last wins.
        val candidates = mutableMapOf<String, HttpCookie>()
        interceptors.forEach {
            val cookie = it.provideCookie(uri)
            if (cookie != null) {
                candidates[cookie.name] = cookie
            }
        }

        cookiesMap.forEach { value ->
            val cookie = value.value

            // With the config enabled, every stored cookie is sent, skipping the domain, path and
            // secure checks.
            if (networkConfig.get().isEnabled) {
                candidates[cookie.name] = cookie
            } else {
                val httpUrl = HttpUrl.get(uri)

                // A null HttpUrl, meaning the URI could not be converted, excludes every stored
                // cookie for this request.
                val useCookie = if (httpUrl != null &&
                    httpUrl.matchesDomain(cookie.domain)) {

                    // check for path
                    val path = cookie.path
                    val encodedPath = httpUrl.encodedPath()
                    val pathMatches = if (path != null) {
                        // Path "/api" matches "/api" and "/api/x" but not "/apix"; path "/api/"
                        // matches "/api/x". Indexing at path.length is in range because startsWith
                        // without equality means encodedPath is longer.
                        encodedPath == path ||
                            (encodedPath.startsWith(path) && (path.endsWith("/") || encodedPath[path.length] == '/'))
                    } else {
                        // cookie is valid when no path present
                        true
                    }

                    // Secure cookies are only sent over HTTPS.
                    pathMatches && (!cookie.secure || httpUrl.isHttps)
                } else {
                    false
                }

                if (useCookie) {
                    candidates[cookie.name] = cookie
                }
            }
        }

        overrideCookies.forEach { (_, cookie) ->
            candidates[cookie.name] = cookie
        }

        return ArrayList(candidates.values)
    }

    /**
     * Finds the first cookie in the cache with the given name.
     *
     * @param name The name of the cookie to find.
     * @return The corresponding cookie or null if not found.
     */
    open fun findCookie(name: String): HttpCookie? {
        // Searches stored cookies only, ignoring domain, overrides and interceptors, and does not
        // purge expired entries; with several matches, the result depends on map iteration order.
        return cookiesMap
                .values
                .find { it.name == name }
    }

    fun syncCookiesToWebView(webView: WebView, callback: CookieSyncCallback) {
        val networkConfig = networkConfig.get()
        val key = networkConfig.key
        val p = Pattern.compile("https://www")
        val url = p.matcher(key).replaceFirst("")
        val cookieManager = CookieManager.getInstance()

        val cookiesCollection = ArrayList<HttpCookie>(cookiesMap.values)

        cookiesCollection.forEach {
                // Every stored cookie is set for that single URL, whatever its own domain.
                cookieManager.setCookie(url, RetrofitCookie(it).toString())
        }

        // Flushing persists the WebView cookie store before the callback runs.
        cookieManager.flush()

        cookieManager.setAcceptThirdPartyCookies(webView, true)

        // Called synchronously on the caller's thread once the cookies are set.
        callback.onCookiesSynced(webView)
    }

    open fun storeCookie(cookie: HttpCookie) {
        var filter = false
        // Every interceptor is consulted, because shouldDrop is evaluated before the `||`; any
        // single true drops the cookie. No URI is available here, so null is passed.
        interceptors.forEach { filter = it.shouldDrop(cookie, null) || filter }
        if (filter) {
            return
        }

        // Control characters other than tab, and anything from DEL upward, reject the cookie
        // silently, with no log.
        if (hasInvalidChar(cookie.name) || hasInvalidChar(cookie.value)) {
            return
        }

        // Replaces any cookie with the same name and domain, then rewrites the entire file.
        cookiesMap[cookieKey(cookie)] = cookie

        saveCookies(cookiesMap)
    }

    open fun removeCookie(cookie: HttpCookie) {
        // Matched by name and domain only; the file is rewritten even when nothing was removed.
        cookiesMap.remove(cookieKey(cookie))
        saveCookies(cookiesMap)
    }

    /**
     * Returns an empty map for a null file, a missing file, corrupt content or an unexpected
     * stored type; failures are only logged.
     */
    private fun readCookieFile(file: File?): ConcurrentHashMap<String, HttpCookie> {
        // Reading the cookies from disk
        val cookies = ConcurrentHashMap<String, HttpCookie>()
        if (file == null) {
            return cookies
        }
        try {
            ObjectInputStream(FileInputStream(file)).use { ois -> // Reading the object from the file
                val clusters = ois.readObject() as HashMap<String, RetrofitCookie>
                for ((key, value) in clusters) {
                    // Entries whose stored key contains "//" are skipped.
                    if (key.contains("//")) {
                        // keys containing an address are not restored
                    } else {
                        val cookie = value.toHttpCookie()
                        var filter = false
                        interceptors.forEach {
                            filter = it.shouldDrop(cookie, null) || filter
                        }
                        if (!filter) {
                            // A CSNID cookie with an empty value is never restored.
                            if (cookie.name == CSNID && cookie.value.isEmpty()) {
                                Logger.info(LOG, LOG_MESSAGE_NOT_RESTORING_CSNID_COOKIE)
                            } else {
                                cookies[key] = cookie
                            }
                        }
                    }
                }
            }
        } catch (ex: IOException) {
            Logger.info(LOG, LOG_MESSAGE_READ_COOKIES_FAILED, ex)
        } catch (ex: ClassNotFoundException) {
            Logger.info(LOG, LOG_MESSAGE_READ_COOKIES_FAILED, ex)
        } catch (ex: ClassCastException) {
            Logger.info(LOG, LOG_MESSAGE_READ_COOKIES_FAILED, ex)
        }

        return cookies
    }

    /**
     * Overwrites the file with the full map each time, converting each cookie to RetrofitCookie
     * for serialization. An IOException is logged and the write is not retried, leaving disk and
     * memory out of step.
     */
    @Synchronized
    fun saveCookies(cookies: ConcurrentHashMap<String, HttpCookie>) {
        try {
            // Creating an object output stream linked to our file
            val serializable = HashMap<String, RetrofitCookie>()
            for ((key, value) in cookies) {
                serializable[key] = RetrofitCookie(value)
            }

            ObjectOutputStream(FileOutputStream(cookieStoreFile)).use { oos ->
                oos.writeObject(serializable)
                oos.flush()
            }
        } catch (ioe: IOException) {
            Logger.info(LOG, LOG_MESSAGE_STORE_COOKIES_FAILED, Exception(ioe))
        }
    }

    override fun toString(): String {
        val cookies = mutableListOf<HttpCookie>()
        val response = StringBuilder()
        cookies.addAll(cookiesMap.values.toList())
        for (cookie : HttpCookie in cookies) {
            // Produces "a=1;b=2;" from stored cookies only, without domains or override cookies.
            response.append(cookie.name + "=" + cookie.value +";")
        }
        return response.toString()
    }

    interface CookieSyncCallback {
        fun onCookiesSynced(webView: WebView)
    }

}
