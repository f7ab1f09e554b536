package app.core.telemetry

import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.auth.CustomerStore
import com.eldaza.customer.network.response.CustomerGraphQLResponse.BusinessProgram
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.network.AdminLogonChecker
import app.notifications.NotificationSettings
import app.notifications.push.preferences.PushPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.DebugPreferences
import app.resources.ids3.AppEnvironment
import d.a.buildinfo.BuildInfo
import d.a.buildinfo.TestRunChecker
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The send cadence and the B2B account value that the Scribe tracker takes from its configuration. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppTelemetryConfigTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val buildInfo = BuildInfo()
    private val environment = AppEnvironment(app)
    private val debugPreferences = DebugPreferences(app, buildInfo)
    private val customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))

    // Neither rule under test reads the locale manager.
    private val unusedLocaleManager = Proxy.newProxyInstance(
        LocaleManager::class.java.classLoader, arrayOf(LocaleManager::class.java)
    ) { _, _, _ -> throw UnsupportedOperationException() } as LocaleManager

    private val config = AppTelemetryConfig(
        app, app.resources, customerStore,
        NotificationSettings(app, environment, buildInfo, PushPreferences(app),
            app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager),
        object : AdminLogonChecker { override fun canAdminLogon() = false },
        debugPreferences, environment, null, buildInfo,
        object : TestRunChecker { override val isRunningTest = false },
        unusedLocaleManager
    )

    @Test
    fun immediateScribeTrackingSwitchesIntervalAndBatchTogether() {
        assertEquals(30_000L, config.sessionTimeoutMillis)
        assertEquals(100, config.maxEventCount)

        debugPreferences.putBoolean("trackScribeEventsImmediatelyEnabled", true, true)
        assertEquals(1_000L, config.sessionTimeoutMillis)
        assertEquals(1, config.maxEventCount)
    }

    @Test
    fun accountIsPremiumOnlyWithAKnownStatusAndThePremiumLevel() {
        assertEquals("None", config.apiKey)

        val account = BusinessProgram.Account().apply { status = "ACTIVE"; featureLevel = "PREMIUM" }
        customerStore.customer.businessProgram = BusinessProgram().apply { this.account = account }
        assertEquals("Premium", config.apiKey)

        account.status = "SUSPENDED"
        assertEquals("None", config.apiKey)

        account.status = "ENROLLED"
        account.featureLevel = "BASIC"
        assertEquals("None", config.apiKey)
    }
}
