package app.navigation

import android.app.Application
import app.auth.CustomerStore
import app.browse.BrowseFragmentFactory
import app.browse.model.CategoryRequest
import app.browse.model.KeywordRequest
import app.cart.basket.CartFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.cart.dialog.EldazaFragmentManager
import app.cart.dialog.FragmentHost
import app.deeplink.StoreUrls
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.login.email.EmailChangeListener
import app.network.NetworkConfig2
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.permission.primer.TriedAndTruePreferences
import app.privacy.PrivacyPolicyAlertManager
import app.resources2.BrandCapabilities
import app.resources6.StoreConfig
import app.tracking.WfTrackingManager
import app.ugc.fundedreview.FundedReviewModalManager
import app.ugc.fundedreview.FundedReviewNetworkManager
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.cart2.Cart2Fragment
import com.eldaza.login.enteremail.EnterEmailFragment
import com.eldaza.obveza.ObveZaFragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ugc.triedandtrue.modal.TriedAndTrueModalFactory
import ugc.triedandtrue.modal.TriedAndTrueModalManager
import ugc.triedandtrue.modal.TriedAndTrueModalTracker
import java.lang.reflect.Proxy

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabbedMainShimImplTest {

    /** An interface whose calls are recorded by name and go to [answer]. */
    private fun <T> fake(type: Class<T>, calls: MutableList<Pair<String, List<Any?>>> = mutableListOf(),
                         answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name to arguments.toList()
            answer(method.name, arguments) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    private lateinit var app: Application
    private lateinit var customerPreferences: CustomerPreferences
    private lateinit var appPreferences: AppPreferences
    private val toggleCalls = mutableListOf<Pair<String, List<Any?>>>()
    private val reviewChecks = mutableListOf<List<Any?>>()
    private lateinit var shim: TabbedMainShimImpl

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        customerPreferences = CustomerPreferences(app)
        appPreferences = AppPreferences(app)
        val toggles = fake(FeatureTogglesHelper::class.java, toggleCalls) { name, args ->
            if (name == "getToggleValueAsObservable") Observable.just(args[0] == FeatureToggleKey.ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG) else null
        }
        val localeManager = fake(LocaleManager::class.java) { name, _ -> if (name == "getCurrentStore") LocaleManager.Store.ELDAZA_COM else null }
        val storeConfig = fake(StoreConfig::class.java) { name, _ -> if (name == "getObveZaId") 7L else null }
        val services = fake(ServiceLocator::class.java) { _, args -> fake(args[0] as Class<*>) }
        val triedAndTruePreferences = TriedAndTruePreferences(app)
        val customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val reviewManager = object : FundedReviewModalManager(
            FundedReviewNetworkManager(services, Schedulers.trampoline(), Schedulers.trampoline()),
            TriedAndTrueModalManager(triedAndTruePreferences, appPreferences, toggles, BrandCapabilities(localeManager),
                TriedAndTrueModalFactory(triedAndTruePreferences, app.resources,
                    TriedAndTrueModalTracker(fake(WfTrackingManager::class.java)), storeConfig), customerStore)
        ) {
            override fun checkAndShowModal(fragment: EldazaBaseFragment, transactionId: String, lastUpdateDate: Int) {
                reviewChecks += listOf(fragment, transactionId, lastUpdateDate)
            }
        }
        shim = TabbedMainShimImpl(app, app.resources, CartFragmentFactory(), BrowseFragmentFactory(toggles), storeConfig,
            PrivacyPolicyAlertManager(appPreferences, customerPreferences, toggles,
                StoreUrls(fake(NetworkConfig2::class.java), localeManager), localeManager, EmptyFeatureMarker()),
            reviewManager)
    }

    private fun privacyChecks() = toggleCalls.count { it.second == listOf(FeatureToggleKey.ENABLE_PRIVACY_POLICY_UPDATE_ALERT_DIALOG) }

    @Test
    fun privacyPolicyIsCheckedOncePerTabbedMainScreenAndMarkedSeenOnlyWhenShown() {
        customerPreferences.setAuthToken("token")
        val host = fake(FragmentHost::class.java)

        shim.checkPrivacyPolicy(host)
        shim.checkPrivacyPolicy(host)
        assertEquals("a second tab of the same screen asks no more", 1, privacyChecks())
        assertEquals("a host that is no fragment shows no alert, so this update stays unseen", 0,
            appPreferences.getInt("policy_update_date_shown", 0))

        shim.resetPrivacyPolicy()
        shim.checkPrivacyPolicy(host)
        assertEquals("the next tabbed main screen asks again", 2, privacyChecks())
    }

    @Test
    fun eachNavigationOpensItsScreen() {
        val calls = mutableListOf<Pair<String, List<Any?>>>()
        val manager = fake(EldazaFragmentManager::class.java, calls)

        shim.openCart(manager)
        shim.openCartWithLocation(manager, "cart_button")
        shim.openSearch(manager, "sofa", 3, true, "suggested")
        shim.openEmailLogin(manager, fake(EmailChangeListener::class.java))
        assertEquals(listOf("showContentFragment", "showContentFragment", "addFragment", "pushContent"), calls.map { it.first })
        calls.take(2).forEach { assertTrue(it.second.single() is Cart2Fragment) }
        val search = calls[2].second.single() as BrowseLoadingFragment
        assertEquals("sofa", (search.browseRequest as KeywordRequest).getSearchKeyword())
        assertTrue(calls[3].second.single() is EnterEmailFragment)

        val storeSales = shim.createStoreSalesFragment(2) as BrowseLoadingFragment
        assertEquals("7", (storeSales.browseRequest as CategoryRequest).identifier)
        assertEquals(2, storeSales.browseViewContext.homescreenTabIndex)
        val salesHub = shim.createObveZaFragment()
        assertTrue(salesHub is ObveZaFragment)
        assertEquals("Sales", salesHub.title)

        val screen = Cart2Fragment()
        shim.showFundedReview(screen, null)
        assertEquals(listOf(listOf(screen, "", PrivacyPolicyAlertManager.LAST_POLICY_UPDATE_DATE)), reviewChecks)
    }
}
