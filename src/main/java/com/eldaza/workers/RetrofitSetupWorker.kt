/*
 * Configures the shared HTTP client and cookie store during startup, all from stop(). The client
 * gets a fixed header, a list of auth base URLs picked by environment, the stored auth token and a
 * logging flag. It also gets a callback that copies each reported server id into tracking and
 * scribe data. A cookie interceptor then serves the device's stored csnutid cookie to matching
 * domains. When the store is offered a cookie of that name, the interceptor saves it through
 * DeviceIdentity instead.
 */
package com.eldaza.workers

import android.content.Context
import com.eldaza.jossandmain.R
import app.tracking.WfTrackingManager as TrackingManager
import d.a.buildinfo.BuildConfigProvider
import device.identity.DeviceIdentity
import app.network.Environment2 as Environment
import app.cookie.CookieInterceptor
import app.cookie.CookieStore
import app.http.ApiClient
import app.http.interceptor.ServerIdCallback
import app.permission.primer.CustomerPreferences
import app.tracking2.B2bScribeInfo
import app.startup.StartupModule
import app.startup.StartupPhase
import java.net.HttpCookie
import java.net.URI
import java.util.Locale
import okhttp3.HttpUrl

class RetrofitSetupWorker(
    private val context: Context,
    private val retrofitConfig: ApiClient,
    private val retroFitCookieStore: CookieStore,
    private val deviceInfoUtil: DeviceIdentity,
    private val environment: Environment,
    private val wfTrackingManager: TrackingManager,
    private val buildConfigProvider: BuildConfigProvider,
    private val dynamicScribeData: B2bScribeInfo,
    private val customerPreferencesStore: CustomerPreferences
) : StartupModule {
    override val name: String = TAG
    private val startupLevel = StartupPhase.NETWORK

    override fun initialize() {}

    override fun start() {}

    override fun stop() {
        with(retrofitConfig) {
            addHeaders(mapOf(X_DISTIL_SECURE_KEY to X_DISTIL_SECURE_TOKEN))

            // Three URLs either way: the production root first, then the dev or production base
            // and secure base URLs.
            val baseUrlRegions = mutableListOf<String>()
            baseUrlRegions.add(context.getString(R.string.root_url_prod))
            if (environment.isDev) {
                baseUrlRegions.add(context.getString(R.string.base_url_dev))
                baseUrlRegions.add(context.getString(R.string.secure_base_url_dev))
            } else {
                baseUrlRegions.add(context.getString(R.string.base_url_prod))
                baseUrlRegions.add(context.getString(R.string.secure_base_url_prod))
            }
            setAuthUrls(baseUrlRegions)

            // The token is read once, at setup time.
            setAuthToken(customerPreferencesStore.getAuthToken())
            setLoggingEnabled(buildConfigProvider.isLoggingEnabled())
            setServerIdCallback(object : ServerIdCallback {
                // Each server id reported updates both the tracking manager (its request data center,
                // which it keeps under setCurrentUrl) and the scribe data.
                override fun onServerIdFound(serverId: String) {
                    wfTrackingManager.setCurrentUrl(serverId)
                    dynamicScribeData.serverId = serverId
                }
            })
        }

        retroFitCookieStore.addInterceptor(object : CookieInterceptor {
            override fun provideCookie(uri: URI): HttpCookie? {
                // The stored string is parsed on every request. Only its first cookie is returned,
                // and only when the request URL matches that cookie's domain; otherwise the result
                // is null.
                if (uri != null && deviceInfoUtil.getCsnutid() != null) {
                    val cookies: List<HttpCookie> = HttpCookie.parse(deviceInfoUtil.getCsnutid())
                    if (!cookies.isEmpty()) {
                        // Check correct domain
                        if (with(CookieStore) { HttpUrl.parse(uri.toString()).matchesDomain(cookies.first().domain) }) {
                            return cookies.first()
                        }
                    }
                }
                return null
            }

            override fun shouldDrop(cookie: HttpCookie, uri: URI?): Boolean {
                // Lowercased with Locale.ENGLISH so the match against csnutid does not vary with
                // the device locale.
                val cookieName: String? = cookie?.name?.lowercase(Locale.ENGLISH)
                if (cookie != null && cookieName == CSNUTID_LOWERCASE) {
                    // A cookie named CSNUTID with value v, domain d and path p becomes
                    // CSNUTID="v"; domain=d; path=p, which is passed with the URI to
                    // updateCsnutid.
                    var cookieString = cookie.name + "=\"" + cookie.value + "\""
                    cookieString += "; domain=" + cookie.domain
                    cookieString += "; path=" + cookie.path
                    deviceInfoUtil.updateCsnutid(cookieString, uri)
                    // Returning true marks the cookie to be dropped, since DeviceIdentity now
                    // holds it; every other cookie returns false.
                    return true
                }
                return false
            }
        })
    }

    companion object {
        private const val CSNUTID_LOWERCASE = "csnutid"
        private const val TAG = "RetrofitSetupWorker"
        private const val X_DISTIL_SECURE_KEY = "x-distil-secure"
        private const val X_DISTIL_SECURE_TOKEN = "YOUR_DISTIL_SECURE_TOKEN"
    }
}
