package app.locale

import android.content.res.Configuration
import app.locale.LocaleManager.Store
import app.permission.primer.AppPreferences
import d.a.buildinfo.BuildInfo
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.Locale

/** The store and locale that MainApplication.attachBaseContext applies before anything else starts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class StoreAndLocaleResolutionTest {

    private val preferences = AppPreferences(RuntimeEnvironment.getApplication())

    private fun configuration(locale: Locale) = Configuration().apply { setLocale(locale) }

    @Test
    fun savedStoreWinsOverTheBuildBrandAndUnknownDomainsResolveAgain() {
        preferences.putString(LocaleManager.SHARED_PREFERENCES_STORE_KEY, Store.ELDAZA_CA.domain, true)
        assertEquals(Store.ELDAZA_CA, LocaleManager.resolveStore(configuration(Locale.GERMANY), preferences, BuildInfo()))

        preferences.putString(LocaleManager.SHARED_PREFERENCES_STORE_KEY, "org.nowhere", true)
        assertEquals(Store.JOSS_AND_MAIN, LocaleManager.resolveStore(configuration(Locale.GERMANY), preferences, BuildInfo()))
        // the resolved store is saved, so the next start reads it back
        assertEquals(Store.JOSS_AND_MAIN.domain, preferences.getString(LocaleManager.SHARED_PREFERENCES_STORE_KEY))
    }

    @Test
    fun canadaFollowsTheSavedServerLanguageOverTheDevice() {
        val french = configuration(Locale.CANADA_FRENCH)
        assertEquals(Locale.CANADA, LocaleManager.resolveLocale(Store.ELDAZA_CA, french, preferences))
        preferences.putString("wflang", LocaleManager.SERVER_FRENCH_CANADA, true)
        assertEquals(Locale.CANADA_FRENCH, LocaleManager.resolveLocale(Store.ELDAZA_CA, configuration(Locale.US), preferences))
    }

    @Test
    fun eachOtherStoreHasItsFixedLocale() {
        val device = configuration(Locale.FRANCE)
        assertEquals(Locale.US, LocaleManager.resolveLocale(Store.ELDAZA_COM, device, preferences))
        assertEquals(Locale.UK, LocaleManager.resolveLocale(Store.ELDAZA_CO_UK, device, preferences))
        assertEquals(Locale.GERMANY, LocaleManager.resolveLocale(Store.ELDAZA_DE, device, preferences))
        assertEquals(Locale("en", "IE"), LocaleManager.resolveLocale(Store.ELDAZA_IE, device, preferences))
        assertEquals(Locale.US, LocaleManager.resolveLocale(Store.JOSS_AND_MAIN, device, preferences))
    }
}
