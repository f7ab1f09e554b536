package app.pelraro

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.network.ConnectivityStatusHelper
import app.permission.primer.AppPreferences
import app.permission.primer.DebugPreferences
import d.a.buildinfo.BuildConfigProvider
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowNetworkInfo
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit

/**
 * When the soft upgrade screen is due (both toggles, fewer than three showings, more than seven
 * days since the last, wifi), with the real preference stores and connectivity check.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SoftUpgradeDelegateTest {

    private lateinit var app: Application
    private lateinit var appPreferences: AppPreferences
    private var enableSoftUpgrade = true
    private var dontSoftUpgrade = false

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        appPreferences = AppPreferences(app)
        appPreferences.updateSoftUpgradeLastTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))
        onNetwork(ConnectivityManager.TYPE_WIFI)
    }

    private fun onNetwork(type: Int) {
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
    }

    private fun isDue(): Boolean {
        val toggles = Proxy.newProxyInstance(FeatureTogglesHelper::class.java.classLoader, arrayOf(FeatureTogglesHelper::class.java)) { _, _, args ->
            Observable.just(if (args[0] == FeatureToggleKey.ENABLE_SOFT_UPGRADE) enableSoftUpgrade else dontSoftUpgrade)
        } as FeatureTogglesHelper
        val buildConfig = Proxy.newProxyInstance(BuildConfigProvider::class.java.classLoader, arrayOf(BuildConfigProvider::class.java)) { _, _, _ -> null } as BuildConfigProvider
        val router = Proxy.newProxyInstance(CyletraDeeplinkRouter::class.java.classLoader, arrayOf(CyletraDeeplinkRouter::class.java)) { _, _, _ -> null } as CyletraDeeplinkRouter
        val connectivityManager = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return SoftUpgradeDelegate(toggles, appPreferences, DebugPreferences(app, buildConfig),
            ConnectivityStatusHelper(connectivityManager), router).checkSoftUpgrade().blockingFirst()
    }

    @Test
    fun dueOnlyWithBothTogglesFewerThanThreeShowingsAWeekPassedAndWifi() {
        assertEquals(true, isDue())

        appPreferences.updateSoftUpgradeTotalTries(3)
        assertEquals(false, isDue())
        appPreferences.updateSoftUpgradeTotalTries(2)

        appPreferences.updateSoftUpgradeLastTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(6))
        assertEquals(false, isDue())
        appPreferences.updateSoftUpgradeLastTimestamp(System.currentTimeMillis() - TimeUnit.DAYS.toMillis(8))

        onNetwork(ConnectivityManager.TYPE_MOBILE)
        assertEquals(false, isDue())
    }

    @Test
    fun aDisabledToggleResetsTheShowingsSoReEnablingAllowsThreeMore() {
        appPreferences.updateSoftUpgradeTotalTries(3)

        dontSoftUpgrade = true
        assertEquals(false, isDue())
        assertEquals(0L, appPreferences.getSoftUpgradeTotalTries2())

        dontSoftUpgrade = false
        assertEquals(true, isDue())
    }
}
