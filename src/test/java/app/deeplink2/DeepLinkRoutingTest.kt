package app.deeplink2

import android.app.Application
import app.core.base.services.ServicesModule
import app.deeplink.resolution.RoutesAndPaths
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.network.NetworkConfig2
import com.eldaza.models.responses.WFResponse
import com.eldaza.navigation.deeplink.models.DeepLinkRequests
import com.eldaza.navigation.deeplink.models.DeepLinkRules
import com.eldaza.navigation.deeplink.models.WFRoute
import com.google.gson.Gson
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * How DeeplinkPresenter hands a link on: custom-scheme links to the native handler, which takes
 * the host as the controller, and web links to DeeplinkRouter, which checks the web-only flag,
 * then the deny rules and the routes that DeepLinkRepository loads (and caches) from the server.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeepLinkRoutingTest {

    /** Records what the router is told to show. */
    private class RecordingView : DeeplinkView {
        val results = mutableListOf<String>()
        override fun onDismiss() = Unit
        override fun showError(message: String) = Unit
        override fun showDestination(result: DeepLinkResolution) {
            results += "${result.errorMessage}:${result.deepLinkResolutionResult}"
        }
        override fun showFragment(destination: DeeplinkDestination) = Unit
        override fun showResult(destination: DeeplinkDestination) = Unit
        override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val view = RecordingView()
    private val strategies = mutableListOf<String>()
    private var routesRequests = 0
    private var routesFail = false
    private lateinit var presenter: DeeplinkPresenter

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val config = DeepLinkStrings(app.resources)
        val route = WFRoute().apply { pattern = "sofas"; controller = "category"; action = "browse" }
        val ordersRoute = WFRoute().apply { pattern = "order_search"; controller = "order_search"; action = "list" }
        val rules = Gson().fromJson(
            """{"applinks":{"details":[{"appID":"ABCDE.com.Eldaza","paths":["NOT /v/checkout/*","*"]}]}}""",
            DeepLinkRules::class.java
        )
        val requests = fake<DeepLinkRequests> { name, _ ->
            when (name) {
                "getRoutes" -> {
                    routesRequests++
                    if (routesFail) Single.error<Any>(IOException("offline")) else Single.just(WFResponse(listOf(route, ordersRoute)))
                }
                "getDeepLinkRules" -> Single.just(WFResponse(rules))
                else -> null
            }
        }
        val locator = object : ServiceLocator {
            @Suppress("UNCHECKED_CAST")
            override fun <T> getService(clazz: Class<T>): T = requests as T
        }
        val stateHolder = object : DeepLinkStateHolder {
            override var state: RoutesAndPaths? = null
        }
        val performanceTracker = DeeplinkPerformanceTracker(ServicesModule().providePerformanceManager())
        val repository = DeepLinkRepository(locator, Schedulers.trampoline(), Schedulers.trampoline(),
            fake<FeatureTogglesHelper>(), stateHolder, config, performanceTracker)
        val strategyProvider = object : DeeplinkStrategyProvider {
            override fun createStrategy(presenter: DeepLinkConsumer, controller: String, action: String?, link: String) =
                object : DeeplinkAllowedChecker {
                    override fun canHandle(deeplinkInput: DeepLinkInput): Boolean {
                        strategies += "$controller/$action"
                        return true
                    }
                }
        }
        val networkConfig = fake<NetworkConfig2> { name, _ -> if (name == "getKey") "https://www.eldaza.com" else null }
        presenter = DeeplinkPresenter(view, fake<DeeplinkView2>(), StrategyDeeplinkRouter(strategyProvider),
            DeeplinkRouter(view, repository, strategyProvider, performanceTracker),
            DeeplinkNormalizer(networkConfig, config), config)
    }

    private fun open(url: String) = presenter.accept(DeepLinkInput(url, null, DeeplinkOrigin.EXTERNAL))

    @Test
    fun customSchemeLinksGoByHostAndWebLinksByFlagRulesAndRoutes() {
        open("eldaza://keyword/sofa")
        open("https://www.eldaza.com/sofas/t")
        open("https://www.eldaza.com/v/checkout/payment")
        open("https://www.eldaza.com/sofas?webonly=1")

        assertEquals(listOf("keyword/null", "category/browse"), strategies)
        assertEquals(
            listOf(
                "${DeeplinkRouter.DENYLISTED_MESSAGE}:${DeepLinkOutcome.HANDLED}",
                "${DeeplinkRouter.WEB_ONLY_MESSAGE}:${DeepLinkOutcome.HANDLED}"
            ),
            view.results
        )
    }

    @Test
    fun aTrackLinkWithAQueryOpensTheOrderSearch() {
        open("https://www.eldaza.com/track?order_id=42")

        assertEquals(listOf("order_search/list"), strategies)
    }

    @Test
    fun failedRoutesLoadEndsUnhandledAndLoadedRoutesServeLaterLinksFromTheCache() {
        routesFail = true
        open("https://www.eldaza.com/sofas")
        routesFail = false
        open("https://www.eldaza.com/sofas")
        // The cached routes answer at once; the background refresh fails without a listener.
        routesFail = true
        open("https://www.eldaza.com/sofas")

        assertEquals(listOf("${DeeplinkRouter.NO_ROUTES_OR_RULES_MESSAGE}:${DeepLinkOutcome.NOT_HANDLED}"), view.results)
        assertEquals(listOf("category/browse", "category/browse"), strategies)
        assertEquals(3, routesRequests)
    }
}
