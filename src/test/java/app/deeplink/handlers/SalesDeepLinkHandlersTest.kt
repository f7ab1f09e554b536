package app.deeplink.handlers

import android.app.Application
import app.browse.BrowseFragmentFactory
import app.cart.dialog.EldazaBaseFragment
import app.connectivity.ConnectivityProvider
import app.deeplink2.ChangeFragmentDestination
import app.deeplink2.DeepLinkInput
import app.deeplink2.DeeplinkDestination
import app.deeplink2.DeeplinkOrigin
import app.deeplink2.DeeplinkView
import app.deeplink2.DeeplinkView2
import app.deeplink2.DeepLinkResolution
import app.deeplink2.FragmentDeepLinkDestination
import app.deeplink2.NoFragmentDestination
import app.deeplink2.RoutesRepository
import app.di.ServiceLocator
import app.featuretoggles.FeatureTogglesHelper
import app.libra.LibraOverrides
import app.libra.LibraRepositoryImpl
import app.pdp.AddToCartArgs
import app.pdp.InterstitialFragmentFactory
import app.permission.primer.LibraOverridePreferences
import app.resources6.StoreConfig
import com.eldaza.sales.dailysales.DailySalesFragment
import com.eldaza.sales.flashdeals.flashdealsviewpager.BelviViaViewPagerFragment
import com.eldaza.sales.limitedtime.LimitedTimeSalesFragment
import com.eldaza.sales.upcoming.SyriDorFragment
import com.eldaza.sales.velvilor.VelviLorFragment
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * Which screen the daily-sales handler opens for a link (its path parameters first, then its last
 * path segment), and the flash deals handler, which takes every link.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SalesDeepLinkHandlersTest {

    /** Records each destination as "kind:tab:fragment:screenName". */
    private class RecordingView : DeeplinkView {
        val shown = mutableListOf<String>()
        val fragments = mutableListOf<EldazaBaseFragment>()
        override fun onDismiss() = Unit
        override fun showError(message: String) = Unit
        override fun showDestination(result: DeepLinkResolution) = Unit
        override fun showFragment(destination: DeeplinkDestination) = Unit
        override fun showResolution(callback: RoutesRepository.DeeplinkCallback, input: DeepLinkInput) = Unit
        override fun showResult(destination: DeeplinkDestination) {
            val kind = when (destination) {
                is FragmentDeepLinkDestination -> "tab"
                is ChangeFragmentDestination -> "change"
                is NoFragmentDestination -> "none"
                else -> destination.javaClass.simpleName
            }
            val fragment = destination.fragments.firstOrNull()?.fragment
            fragment?.let { fragments += it }
            shown += "$kind:${destination.selectedTab}:${fragment?.javaClass?.simpleName}:${destination.trackingScreenName}"
        }
    }

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as T

    private val view = RecordingView()
    private val solrLinks = mutableListOf<String>()
    private val pdpArgs = mutableListOf<AddToCartArgs>()
    private lateinit var handler: DailySalesDeepLinkHandler

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        val toggles = fake<FeatureTogglesHelper> { name, _ -> if (name == "getToggleValueAsObservable") Observable.just(false) else null }
        val browseFactory = BrowseFragmentFactory(toggles)
        val solrHandler = object : DailySalesSolrEventDeepLinkHandler(view, browseFactory, fake<StoreConfig>()) {
            override fun canHandle(deeplinkInput: DeepLinkInput): Boolean {
                solrLinks += deeplinkInput.currentUrl
                return true
            }
        }
        val pdpFactory = object : InterstitialFragmentFactory {
            override fun createBuilder(builder: AddToCartArgs.AddToCartArgsBuilder) = object : InterstitialFragmentFactory.Builder {
                override fun setSelection(info: AddToCartArgs.BasicProductInfo?, transitionName: String?) = this
                override fun newInstance(): EldazaBaseFragment {
                    pdpArgs += builder.build()
                    return LimitedTimeSalesFragment()
                }
            }
        }
        val libra = LibraRepositoryImpl(LibraOverrides(LibraOverridePreferences(app)),
            object : ServiceLocator {
                override fun <T> getService(clazz: Class<T>): T =
                    Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, _, _ -> null } as T
            },
            Schedulers.trampoline(), Schedulers.trampoline(), fake<ConnectivityProvider>())
        val tracker = fake<DeeplinkView2> { name, _ -> if (name == "getTransactionId") "txn-1" else null }
        handler = DailySalesDeepLinkHandler(
            DeepLinkDailySalesParams(view, tracker, browseFactory, solrHandler, toggles, libra, pdpFactory))
    }

    private fun open(path: String) =
        handler.canHandle(DeepLinkInput("https://www.eldaza.com$path", null, DeeplinkOrigin.EXTERNAL))

    @Test
    fun pathParametersPickProductSolrEventCloseoutFilterEventGroupAndEvent() {
        open("/daily-sales/event/123/product/ABC123")
        open("/daily-sales/solr-event/SE55")
        open("/daily-sales/closeout/all")
        open("/daily-sales/filters/sale-se123-l4-c5-P1234.html")
        open("/daily-sales/event_group/77")
        open("/daily-sales/event/42")

        assertEquals(listOf("ABC123:123"), pdpArgs.map { "${it.sku}:${it.eventId}" })
        assertEquals(listOf("https://www.eldaza.com/daily-sales/solr-event/SE55"), solrLinks)
        assertEquals(
            listOf(
                "change:null:LimitedTimeSalesFragment:null",
                "tab:2:CloseoutFragment:WelviNixList",
                "change:null:WelviNixFragment:null",
                "change:null:DailySalesFragment:null",
                "change:null:WelviNixFragment:null"
            ),
            view.shown
        )
        assertEquals(77L, (view.fragments[3] as DailySalesFragment).eventGroupId)
    }

    @Test
    fun lastPathSegmentPicksTheSaleScreenAndDailySalesItselfOpensOnlyTheTab() {
        open("/sales")
        open("/daily-sales/upcoming")
        open("/daily-sales/clearance")
        open("/daily-sales/category")
        open("/the-outlet")
        open("/daily-sales")
        open("/daily-sales/summer-savings")

        assertEquals(
            listOf(
                "tab:2:LimitedTimeSalesFragment:WelviNixList",
                "tab:2:SyriDorFragment:WelviNixList",
                "tab:2:OpenBoxFragment:WelviNixList",
                "tab:2:CategorySalesFragment:WelviNixList",
                "tab:2:CloseoutFragment:WelviNixList",
                "none:2:null:WelviNixList",
                "tab:2:VelviLorFragment:WelviNixList"
            ),
            view.shown
        )
        val upcoming = view.fragments[1] as SyriDorFragment
        assertEquals("upcoming" to "txn-1", upcoming.title to upcoming.transactionId)
        assertEquals("txn-1", (view.fragments[0] as LimitedTimeSalesFragment).transactionId)
        assertEquals("summer-savings", (view.fragments[5] as VelviLorFragment).title)
    }

    @Test
    fun flashDealsHandlerTakesEveryLinkAndOpensThePagerOnTheSalesTab() {
        val handled = BelviViaDeeplinkStrategy(view)
            .canHandle(DeepLinkInput("https://www.eldaza.com/anything/at/all", null, DeeplinkOrigin.EXTERNAL))

        assertEquals(true, handled)
        assertEquals(listOf("tab:2:BelviViaViewPagerFragment:null"), view.shown)
    }
}
