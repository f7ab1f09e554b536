/*
 * Supplies the HTTP client settings: hosts, URLs, retry count and the two interceptor chains. The
 * plain and secure domains are resolved once from string resources, taking the dev or prod entries
 * according to the environment's isDev flag. Most other values are recomputed on each read. The
 * host and every URL built from it use the secure domain, while key, the plain domain, is passed
 * to BlockingRequestChecker. Both interceptor lists are built fresh on every access.
 */
package app.network

import android.content.Context
import android.content.res.Resources
import d.a.tracking.TrackingConfig
import d.a.tracking.interceptor.RequestInterceptor
import d.a.buildinfo.BuildConfigProvider
import app.encryption.request.EncryptionInterceptor
import app.encryption.request.EncryptionStore
import app.debug.network.interceptor.FaultInjectionInterceptor
import app.network.blocking.BlockingRequestChecker
import app.network.blocking.BlockingRequestInterceptor
import app.evreren.PxErrorInterceptor
import app.permission.primer.AppPreferences
import app.permission.primer.DebugPreferences
import app.resources.ids3.AppEnvironment
import app.tracking.WfTrackingManager
import app.txid.TxIdInterceptor
import addtocart.AddToCartInterceptor
import com.facebook.stetho.okhttp3.StethoInterceptor
import com.google.gson.Gson
import com.eldaza.jossandmain.R
import okhttp3.Interceptor

internal class NetworkConfig constructor(
    private val debugPreferencesStore: DebugPreferences,
    private val environment: Environment2,
    private val resources: Resources,
    private val wfTrackingManager: dagger.Lazy<WfTrackingManager>,
    private val evreRenErrorInterceptor: PxErrorInterceptor,
    private val globalPreferenceStore: AppPreferences,
    private val buildConfigProvider: BuildConfigProvider,
    private val trackingConfig: TrackingConfig,
    private val encryptionStore: EncryptionStore,
    private val appContext: Context,
    private val gson: Gson
) : NetworkConfig2 {

    /**
     * The cast means the environment passed in must be an AppEnvironment, or construction fails
     * with ClassCastException.
     */
    private var _domain = if ((environment as AppEnvironment).isDev)
        resources.getString(R.string.base_url_dev) else
        resources.getString(R.string.base_url_prod)
    /**
     * Resolves to 3 in dev and to the domain_length integer resource otherwise, but the init block
     * replaces either value.
     */
    private var _domainLength = if (environment.isDev)
        3 else
        resources.getInteger(R.integer.domain_length)
    private var _secureDomain = if (environment.isDev)
        resources.getString(R.string.secure_base_url_dev) else
        resources.getString(R.string.secure_base_url_prod)

    init {
        // The domain length is reported as -1 whatever value was resolved above
        _domainLength = -1
    }

    /**
     * The plain, non-secure domain, which is also the value BlockingRequestChecker is built with.
     */
    override val key: String
        get() {
            return _domain
        }

    override val alternateKey: String
        get() {
            return _secureDomain
        }

    override val domainLength: Int
        get() {
            return _domainLength
        }

    override val isEnabled: Boolean
        get() {
            return false
        }

    /**
     * Evaluated on the first read of isCacheable and then fixed, so later changes to the
     * offline-mode setting are not seen.
     */
    private val enableDatadogInterceptor: Boolean by lazy {
        trackingConfig.isOfflineModeEnabled
    }

    override val isCacheable: Boolean
        get() {
            return enableDatadogInterceptor
        }

    /**
     * The host, baseUrl and path all derive from the secure domain. For example, a secure domain D
     * gives a baseUrl of D/v and a path of D/graphql.
     */
    override val host: String
        get() {
            return _secureDomain
        }

    /**
     * Read from the debug preferences on every access, so toggling X debug affects the next read
     * without rebuilding this object.
     */
    override val isDebug: Boolean
        get() {
            return debugPreferencesStore.isXDebugEnabled()
        }

    override val baseUrl: String
        get() {
            return host + "/v"
        }

    /** The GraphQL endpoint the Apollo client posts to, on the secure host. */
    val secureGraphQLUrl: String
        get() = path

    /**
     * Returns the domain length field, which init sets to -1.
     */
    override val timeout: Int
        get() {
            return _domainLength
        }

    override val retryCount: Int
        get() {
            // The cases are checked in order, so the debug preference wins. X debug on gives 0
            // even in dev; otherwise dev gives 60, a debug build type gives 30, and anything else
            // gives 10.
            return when {
                debugPreferencesStore.isXDebugEnabled() -> 0
                environment.isDev -> 60
                buildConfigProvider.isBuildTypeDebug -> 30
                else -> 10
            }
        }

    override val userAgent: String?
        get() {
            return null
        }

    override val interceptors: List<Interceptor>
        get() {
            // OkHttp runs application interceptors in list order, so request blocking runs first
            // and the add-to-cart interceptor runs last. Each read creates new instances of every
            // interceptor except the injected error interceptor.
            return listOf(
                BlockingRequestInterceptor(BlockingRequestChecker(key)),
                RequestInterceptor(wfTrackingManager),
                FaultInjectionInterceptor(globalPreferenceStore),
                evreRenErrorInterceptor,
                TxIdInterceptor(),
                CacheTimeoutInterceptor(),
                EncryptionInterceptor(encryptionStore),
                AddToCartInterceptor(appContext, gson)
            )
        }

    /**
     * secureGraphQLUrl returns this same value.
     */
    override val path: String
        get() {
            return host + "/graphql"
        }

    override val networkInterceptors: List<Interceptor>
        get() {
            val interceptors: MutableList<Interceptor> = mutableListOf()
            // Always added, ahead of the debug-only interceptor.
            interceptors.add(CacheControlInterceptor())

            // Stetho is only included when the build config enables it
            if (buildConfigProvider.isBuildTypeDebug)
                interceptors.add(StethoInterceptor())

            return interceptors
        }
}
