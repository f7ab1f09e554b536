package app.core.telemetry

import android.content.Context
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import app.b2b.industry.EnrollmentStatus
import app.b2b.industry.MembershipTier
import d.a.buildinfo.BuildConfigProvider
import d.a.buildinfo.TestRunChecker
import app.di.providers.CollectionUtils
import app.auth.CustomerStore
import logging.frontend.LogFrameworkStarter as DebugLogger
import app.locale.LocaleManager
import app.lists.rename.logDebug
import app.network.AdminLogonChecker
import app.network.Environment2
import app.notifications.NotificationSettings
import app.permission.primer.DebugPreferences
import d.a.tracking.TrackingConfig
import d.a.tracking.TrackingMarker
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.eldaza.jossandmain.R
import java.util.concurrent.TimeUnit

/**
 * Tracking configuration of the app.
 *
 * @property appContext: ApplicationContext.
 * @property resources: resources from the Application context.
 * @property customerProvider: provides customer data.
 * @property notificationsHelper functions to manage the app's notification state
 * @property canAdminLogonProvider tells whether the account can use admin logon.
 * @property debugPreferencesStore: a store that holds the debug preferences.
 * @property environment: the environment the app is running in.
 * @property connectivityManager: pass to check for network connection on wifi.
 * @property buildConfigProvider: build config capabilities.
 * @property testDetector detects when we're running in tests
 * @property localeManager: manages the locale for the country
 */
class AppTelemetryConfig(
    private val appContext: Context,
    private val resources: Resources,
    private val customerProvider: CustomerStore,
    private val notificationsHelper: NotificationSettings,
    private val canAdminLogonProvider: AdminLogonChecker,
    private val debugPreferencesStore: DebugPreferences,
    private val environment: Environment2,
    private val connectivityManager: ConnectivityManager?,
    private val buildConfigProvider: BuildConfigProvider,
    private val testDetector: TestRunChecker,
    private val localeManager: LocaleManager
) : TrackingConfig, TrackingMarker {

    /**
     * Starts true and changes only through setInfluxPerfMetricsEnabled; isAnonymousMode reads it
     * on every access.
     */
    private var influxPerfMetricsEnabled = true

    companion object {
        private const val B2B_PREMIUM_ACCOUNT_VALUE = "Premium"
        private const val B2B_NON_PREMIUM_ACCOUNT_VALUE = "None"
        /**
         * Normal batching sends every 30 s (30000 ms) in batches of up to 100 events. With
         * immediate scribe tracking on, the debug pair of 1 s (1000 ms) and 1 event takes over.
         */
        private val BATCHED_SEND_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(30)
        private val DEBUG_SEND_INTERVAL_MILLIS: Long = TimeUnit.SECONDS.toMillis(1)
        private const val DEBUG_MAX_EVENT_COUNT = 1
        private const val BATCHED_MAX_EVENT_COUNT = 100
        private const val CONNECTION_TYPE_WIFI = "wifi"
        private const val CONNECTION_TYPE_MOBILE_DATA = "mobileData"
        private const val FIREBASE_REMOTE_CONFIG = "Firebase"
    }

    /**
     * Initializes FirebaseApp when remote config is not yet available, and logs that this was needed.
     */
    private fun initializeFirebaseApp() {
        // FirebaseRemoteConfig.getInstance() throws IllegalStateException when the default
        // FirebaseApp is not initialized. Catching it and initializing lets the following
        // getInstance() calls succeed.
        try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            DebugLogger.logDebug(FIREBASE_REMOTE_CONFIG, "Needed to initialize FirebaseApp first")
            FirebaseApp.initializeApp(appContext)
        }
    }

    /**
     * Each flag calls initializeFirebaseApp first because it may be read before FirebaseApp is set
     * up. getBoolean yields false when the key has no remote or default value.
     */
    private val shouldSendDataDogTracing by lazy {
        initializeFirebaseApp()
        val enabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_datadog_apm")
        DebugLogger.logDebug(FIREBASE_REMOTE_CONFIG, "RemoteConfig Enabled: " + enabled)
        enabled
    }

    private val shouldEnableEvreRen by lazy {
        initializeFirebaseApp()
        val enabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_evreren")
        DebugLogger.logDebug(FIREBASE_REMOTE_CONFIG, "EvreRen Enabled: " + enabled)
        enabled
    }

    private val shouldEnablePushHealthTracking by lazy {
        initializeFirebaseApp()
        val enabled = FirebaseRemoteConfig.getInstance().getBoolean("enable_push_health")
        DebugLogger.logDebug(FIREBASE_REMOTE_CONFIG, "Push Health Enabled: " + enabled)
        enabled
    }

    /** Scribe base URL for the current environment. */
    override val appName: String
        get() {
            return if (environment.isDev) {
                resources.getString(R.string.scribe_base_url_dev)
            } else {
                resources.getString(R.string.scribe_base_url_prod)
            }
        }

    /**
     * Read once at construction. The getters below recompute on each access, so debug preference
     * changes apply without rebuilding this object.
     */
    override val lastTaggedVersion: String = buildConfigProvider.lastTaggedVersion

    /** Base URL for the current environment. */
    override val appVersion: String
        get() {
            return if (environment.isDev) {
                resources.getString(R.string.base_url_dev)
            } else {
                resources.getString(R.string.base_url_prod)
            }
        }

    /** Send interval in milliseconds. */
    override val sessionTimeoutMillis: Long
        get() {
            // This and maxEventCount follow the same preference, so send interval and batch size
            // switch together.
            return if (debugPreferencesStore.isTrackScribeEventsImmediatelyEnabled()) {
                DEBUG_SEND_INTERVAL_MILLIS
            } else {
                BATCHED_SEND_INTERVAL_MILLIS
            }
        }

    /** Push notifications app id. */
    override val batchSize: Int
        get() = resources.getInteger(R.integer.notifications_push_app_id)

    override val maxRetries: Int
        get() = notificationsHelper.getSettingsBits()

    /** Maximum number of events per batch. */
    val maxEventCount: Int
        get() {
            return if (debugPreferencesStore.isTrackScribeEventsImmediatelyEnabled()) {
                DEBUG_MAX_EVENT_COUNT
            } else {
                BATCHED_MAX_EVENT_COUNT
            }
        }

    /** Whether DataDog tracing is enabled by remote config. */
    override val isOfflineModeEnabled: Boolean
        get() = shouldSendDataDogTracing

    /** Whether EvreRen is enabled by remote config. */
    override val isLoggingEnabled: Boolean
        get() = shouldEnableEvreRen

    /** Whether push health tracking is enabled by remote config. */
    override val isCrashReportingEnabled: Boolean
        get() = shouldEnablePushHealthTracking

    /** B2B account value: premium only for a premium account with a known enrollment status. */
    override val apiKey: String
        get() {
            EnrollmentStatus.values()
                .forEach {
                    // Returns at the first enrollment status equal to the account status, and only
                    // when the feature level is also premium. A status outside EnrollmentStatus
                    // gives "None".
                    if (it.value == customerProvider.customer.businessProgram?.account?.status &&
                        customerProvider.customer.businessProgram?.account?.featureLevel == MembershipTier.PREMIUM.value
                    ) {
                        return B2B_PREMIUM_ACCOUNT_VALUE
                    }
                }
            return B2B_NON_PREMIUM_ACCOUNT_VALUE
        }

    /** Whether influx perf metrics are enabled. */
    override val isAnonymousMode: Boolean
        get() = influxPerfMetricsEnabled

    /** App language ID. */
    override val languageCode: String
        get() = resources.getString(R.string.scribe_language_id)

    override val environmentName: String
        get() {
            return ""
        }

    /** True when tracking is not enabled or when running in a test. */
    override val isDebugEnabled: Boolean
        get() = !isTrackingEnabled || testDetector.isRunningTest

    /**
     * True for dev package builds, accounts with admin logon or employees.
     */
    override val isTrackingEnabled: Boolean
        get() =
            buildConfigProvider.isDevPackageSuffix || canAdminLogonProvider.canAdminLogon() || customerProvider.customer.isEmployee

    /**
     * Connection type: wifi or mobile data.
     */
    override val countryCode: String
        get() {
            // A null connectivityManager, no active network, or missing capabilities all leave
            // networkCapabilities null, since getNetworkCapabilities(null) returns null. The ==
            // true check below turns that into mobile data.
            val connectivityManagerService = connectivityManager
            val network: Network? = connectivityManagerService?.activeNetwork
            val networkCapabilities =
                connectivityManagerService?.getNetworkCapabilities(network)

            // Any transport other than wifi, such as ethernet or cellular, is reported as mobile
            // data.
            return if (networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true) {
                CONNECTION_TYPE_WIFI
            } else {
                CONNECTION_TYPE_MOBILE_DATA
            }
        }

    /**
     * Store ID of the current locale.
     */
    override val baseUrl: String
        get() = localeManager.storeId2.toString()

    override val storeId: Int
        get() = 0

    /**
     * Sets flag meant to control tracking perf metrics
     */
    override fun setInfluxPerfMetricsEnabled(enabled: Boolean) {
        // Takes effect on the next read of isAnonymousMode.
        influxPerfMetricsEnabled = enabled
    }
}
