package app.pelraro

import android.app.Application
import android.app.Notification
import android.app.SearchManager
import android.content.Intent
import android.net.Uri
import app.auth.CustomerStore
import app.biometric.WebAuthnController
import app.cart.dialog.EldazaFragmentManager
import app.deeplink.DeeplinkUrls
import app.deeplink2.DeepLinkConfig
import app.deeplink2.DeepLinkConsumer
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeeplinkOrigin
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.network.ConnectivityStatusHelper
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.permission.primer.DebugPreferences
import app.tracking.WfTrackingManager
import com.eldaza.forcedupdate.ForcedUpdateFragment
import d.a.buildinfo.BuildConfigProvider
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.GlobalPageState
import java.lang.reflect.Proxy

/**
 * The first screen PelraRoSelector picks (store, enrollment flag, customer email, stored auth
 * token, welcome back) and how it hands deeplinks on, with the real preference stores, customer
 * store, deeplink builder and page state.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PelraRoSelectorTest {

    /** Records the screens the selector asks the activity for. */
    private class RecordingRouter : CyletraDeeplinkRouter {
        val shown = mutableListOf<String>()
        override fun showTabbedMainFragment(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
            shown += "tabbedMain:$isAppLaunch"
        }
        override fun showEmailAcquisition(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
            shown += "emailAcquisition:$isAppLaunch"
        }
        override fun showEnterEmailOnMain(eldazaFragmentManager: EldazaFragmentManager, onEmailEntered: () -> Unit) {
            shown += "enterEmailOnMain"
        }
        override fun showWelcomeBack(eldazaFragmentManager: EldazaFragmentManager, isAppLaunch: Boolean) {
            shown += "welcomeBack:$isAppLaunch"
        }
        override fun showForceUpdate(eldazaFragmentManager: EldazaFragmentManager, initialState: ForcedUpdateFragment.InitialStateDataModel) {
            shown += "forceUpdate:${initialState.updateType}"
        }
    }

    /** An interface whose calls go to [answer]; the calls are recorded by method name. */
    private inline fun <reified T> fake(calls: MutableList<String> = mutableListOf(), crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        } as T

    private lateinit var app: Application
    private lateinit var customerPreferences: CustomerPreferences
    private lateinit var customerStore: CustomerStore
    private val router = RecordingRouter()
    private val accepted = mutableListOf<DeepLinkInput>()
    private val trackingCalls = mutableListOf<String>()
    private var store = LocaleManager.Store.ELDAZA_DE
    private var biometricLogin = false
    private var gatewayToggle = false

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        customerPreferences = CustomerPreferences(app)
        customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        GlobalPageState.isExpired = true
        GlobalPageState.nextPageReferrer = "AppLaunch"
        GlobalPageState.deepLinkSelected = null
    }

    private fun selector(): PelraRoSelector {
        val toggles = fake<FeatureTogglesHelper> { name, args ->
            if (name == "getToggleValueAsObservable" && args[0] == FeatureToggleKey.ENABLE_EMAIL_ACQUISITION_GATEWAY) {
                Observable.just(gatewayToggle)
            } else {
                Observable.just(false)
            }
        }
        val deeplinkConfig = object : DeepLinkConfig {
            override val appName = "eldaza"
            override val scheme1 = "eldaza"
            override val scheme2 = "eldaza2"
        }
        val softUpgrade = SoftUpgradeDelegate(
            toggles,
            AppPreferences(app),
            DebugPreferences(app, fake<BuildConfigProvider>()),
            ConnectivityStatusHelper(null),
            router
        )
        return PelraRoSelector(
            biometricInteractor = fake<WebAuthnController> { name, _ -> if (name == "isValidOrigin") biometricLogin else null },
            customerPreferencesStore = customerPreferences,
            featureTogglesHelper = toggles,
            eldazaFragmentManager = fake<EldazaFragmentManager>(),
            deeplinkPresenter = object : DeepLinkConsumer {
                override fun accept(deeplinkInput: DeepLinkInput) {
                    accepted += deeplinkInput
                }
            },
            nativeDeeplinkGenerator = DeeplinkUrls(deeplinkConfig),
            wfTrackingManager = fake<WfTrackingManager>(trackingCalls),
            initialScribePage = GlobalPageState,
            mainActivityShim = router,
            pelraRoSoftUpgradeDelegate = softUpgrade,
            networkThread = Schedulers.trampoline(),
            mainThread = Schedulers.trampoline(),
            appContext = app,
            localeManager = fake<LocaleManager> { name, args -> if (name == "isStore") args[0] == store else null },
            customerProvider = customerStore
        )
    }

    @Test
    fun gatewayShowsTheMainScreenOnlyToEnrolledGermanCustomersWithAnEmail() {
        // Not enrolled yet: the gateway.
        customerStore.updateEmail("kunde@example.de")
        selector().showInitialScreen(true)
        // Enrolled German customer with an email: straight to the main screen.
        customerPreferences.putBoolean("completed_marketing_queue_enrollment", true)
        selector().showInitialScreen(true)
        // Enrolled, but in another store: the gateway.
        store = LocaleManager.Store.ELDAZA_IE
        selector().showInitialScreen(true)
        // Enrolled German customer without an email: the gateway.
        store = LocaleManager.Store.ELDAZA_DE
        customerStore.updateEmail(" ")
        selector().showInitialScreen(true)
        // Gateway toggle off: the main screen with the enter-email flow.
        selector().showInitialScreen(false)

        assertEquals(
            listOf("emailAcquisition:true", "tabbedMain:true", "emailAcquisition:true", "emailAcquisition:true", "enterEmailOnMain"),
            router.shown
        )
    }

    @Test
    fun launchWithoutDeeplinkPicksTheScreenFromTokenBiometricsAndToggle() {
        // No token, no biometric login, gateway toggle off.
        selector().routeIntent(Intent(Intent.ACTION_MAIN), DeeplinkOrigin.EXTERNAL, true)
        // No token, gateway toggle on, not enrolled.
        gatewayToggle = true
        selector().routeIntent(Intent(Intent.ACTION_MAIN), DeeplinkOrigin.EXTERNAL, true)
        // No token, biometric login possible.
        biometricLogin = true
        selector().routeIntent(null, DeeplinkOrigin.EXTERNAL, true)
        // A stored auth token wins over everything else.
        customerPreferences.setAuthToken("token")
        selector().routeIntent(Intent(Intent.ACTION_MAIN), DeeplinkOrigin.EXTERNAL, true)
        // A new intent without a deeplink leaves the current screen.
        selector().routeIntent(Intent(Intent.ACTION_MAIN), DeeplinkOrigin.EXTERNAL, false)

        assertEquals(listOf("enterEmailOnMain", "emailAcquisition:true", "welcomeBack:true", "tabbedMain:true"), router.shown)
        assertEquals(emptyList<DeepLinkInput>(), accepted)
    }

    @Test
    fun deeplinksGoToThePresenterInsteadOfAFirstScreen() {
        customerPreferences.setAuthToken("token")
        val url = "https://www.eldaza.example/sofa?refid=newsletter"
        val linkIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            .putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://com.example.mail"))
        selector().routeIntent(linkIntent, DeeplinkOrigin.EXTERNAL, true)

        val voiceSearch = Intent("com.google.android.gms.actions.SEARCH_ACTION").putExtra(SearchManager.QUERY, "sofa")
        selector().routeIntent(voiceSearch, DeeplinkOrigin.EXTERNAL, true)

        assertEquals(emptyList<String>(), router.shown)
        assertEquals(listOf(url, "eldaza://keyword/sofa"), accepted.map { it.currentUrl })
        assertEquals(listOf("newsletter", null), accepted.map { it.referralId })
        // The page state and the tracker learn about the link before it is handled.
        assertEquals(url, GlobalPageState.deepLinkSelected)
        assertEquals("android-app://com.example.mail", GlobalPageState.nextPageReferrer)
        assertEquals(false, GlobalPageState.isExpired)
        assertEquals(
            listOf("setSessionId($url)", "setUserId2(android-app://com.example.mail)"),
            trackingCalls.filter { it.startsWith("setSessionId") || it.startsWith("setUserId2") }
        )
    }

    @Test
    fun softUpgradeCheckShowsTheUpdateScreenOrRoutesTheIntent() {
        customerPreferences.setAuthToken("token")
        // Not due: the intent is routed; without data, the notification-preferences category
        // opens the push preferences deeplink.
        val preferencesIntent = Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES)
        selector().loadWithSoftUpgradeCheck(preferencesIntent, true, DeeplinkOrigin.EXTERNAL)
        assertEquals(listOf("eldaza://notification-preferences"), accepted.map { it.currentUrl })
        assertEquals(emptyList<String>(), router.shown)

        // Due (forced by the debug flag): the soft update screen is shown instead of any screen.
        DebugPreferences(app, fake<BuildConfigProvider>()).updateShowRecommendedVersion(true)
        selector().loadWithSoftUpgradeCheck(Intent(Intent.ACTION_MAIN), true, DeeplinkOrigin.EXTERNAL)
        assertEquals(listOf("forceUpdate:SOFT"), router.shown)
        assertEquals(1, AppPreferences(app).getSoftUpgradeTotalTries2())
    }
}
