package app.basket.injection

import android.app.Application
import android.widget.TextView
import app.auth.CustomerStore
import app.auth.LoginState
import app.auth.LoginStateProvider
import app.b2b.industry.IndustryChangeSource
import app.cart.basket.BasketRepository
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.logging.context.ContextualInfo
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.resources6.DefaultStoreConfig
import app.search.home.RecentSearchDataModel
import app.search.home.SearchItemDataModel
import app.search.home.SearchPageDataModel
import app.search.home.TorviNexDataModel
import app.search.model.SearchContent
import app.search.model.TorviNexPromo
import app.search.widget.SearchBarViewModel
import app.search.widget.SearchCtaPresenter
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.main.TabbedMainContextualInfo
import com.eldaza.main.network.response.WFBasketItemCount
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The tabbed main screen's presenter with its real interactor (TorviNexInteractor) and basket
 * repository: search hero and recent searches, the search bar, login state, the error filter,
 * and the repository's and parsers' handling of the two queries.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TabbedMainPresenterTest {

    /** An interface whose calls are recorded by name and arguments and go to [answer]. */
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
    private val viewCalls = mutableListOf<String>()
    private val routerCalls = mutableListOf<String>()
    private val trackerCalls = mutableListOf<String>()
    private val sectionCalls = mutableListOf<String>()
    private val loginStates = PublishSubject.create<LoginState>()
    private val errors = PublishSubject.create<DialogData>()
    private var loggedIn = false
    private var toggleValue = false
    private lateinit var prefs: AppPreferences
    private lateinit var customerStore: CustomerStore
    private lateinit var presenter: TabbedMainPresenter
    private lateinit var view: TabbedMainView
    private lateinit var router: HomeListView

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        prefs = AppPreferences(app)
        customerStore = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
        val toggles = fake<FeatureTogglesHelper> { name, _ ->
            if (name == "getToggleValueAsObservable") Observable.just(toggleValue) else null
        }
        val loginStateProvider = fake<LoginStateProvider> { name, _ ->
            when (name) {
                "isLoggedIn" -> loggedIn
                "loginStateStream" -> loginStates
                else -> null
            }
        }
        val interactor = TorviNexInteractor(
            fake<HomeSectionView>(sectionCalls), customerStore, BasketRepository(toggles, loginStateProvider), toggles, prefs,
            fake<HomeTracker>(trackerCalls), fake<IndustryChangeSource> { _, _ -> Observable.never<Int>() },
            fake<LocaleManager>(), DefaultStoreConfig(), fake<BrareFenSource> { _, _ -> Observable.never<Any>() },
            app.resources, loginStateProvider
        )
        presenter = TabbedMainPresenter(interactor, fake<HomeTracker>(trackerCalls), Schedulers.trampoline(), customerStore, prefs,
            app.resources, fake<ErrorHandler> { name, _ -> if (name == "getErrorTextStream") errors else null })
        view = fake(viewCalls)
        router = fake(routerCalls)
        presenter.attachView(view, router)
        viewCalls.clear()
        routerCalls.clear()
        sectionCalls.clear()
        trackerCalls.clear()
    }

    private fun item(location: String, url: String) =
        SearchItemDataModel("sofa", url, location, "recent", false, "", "", -1L)

    private fun promo(json: String) = TorviNexDataModel(Gson().fromJson(json, TorviNexPromo::class.java))

    @Test
    fun recentSearchesAreShownAndTrackedUntilAHeroPromoReplacesThem() {
        presenter.setTorviNexState(RecentSearchDataModel("Recent", "recent", true, listOf(item("recent1_sofa", "/sofa"))))
        assertEquals(listOf("clear()", "hideTopNavRecentSearches()"), viewCalls)

        viewCalls.clear()
        presenter.setTorviNexState(RecentSearchDataModel("Recent", "recent", false, listOf(item("recent1_sofa", "/sofa"), item("recent2_bed", "/bed"))))
        assertEquals(listOf("clear()", "addTopNavRecentSearches", "addTopNavRecentSearches", "updateTopNavRecentSearchItems()"),
            viewCalls.map { it.substringBefore("(app") })
        assertEquals(listOf("trackCardInView({clickLocations=recent1_sofa})", "trackCardInView({clickLocations=recent2_bed})"), trackerCalls)

        // The hero promo resets the tracked locations to its own stem.
        trackerCalls.clear()
        presenter.setTabListener(promo("""{"clickLocationStem":"hero","ctaClickLocationStem":"cta","ctaLink":"/deals","ctaText":"Shop"}"""))
        presenter.clearSearchState()
        assertEquals(listOf("trackCardInView({clickLocations=hero0})"), trackerCalls)
    }

    @Test
    fun heroPromoActionsTrackTheirLocationAndOpenTheLink() {
        var cta: SearchCtaPresenter? = null
        val capturingView = fake<TabbedMainView> { name, args -> if (name == "showTorviNexPromo") cta = args[0] as SearchCtaPresenter; null }
        presenter.attachView(capturingView, router)
        presenter.setTabListener(promo("""{"clickLocationStem":"hero","ctaClickLocationStem":"cta","ctaLink":"/deals","ctaText":"Shop"}"""))
        trackerCalls.clear()
        routerCalls.clear()

        cta!!.onCtaClick(TextView(app))
        cta!!.onSearchClick(TextView(app))
        assertEquals(listOf("trackClickLocation(cta_CTA)", "trackClickLocation(cta_SEARCH)"), trackerCalls)
        assertEquals(listOf("showHeader(/deals)"), routerCalls)
    }

    @Test
    fun searchBarSearchesTheTypedTextAndItsCartButtonOpensTheCart() {
        var searchBar: SearchBarViewModel? = null
        val capturingView = fake<TabbedMainView> { name, args -> if (name == "onData") searchBar = args[0] as SearchBarViewModel; null }
        presenter.attachView(capturingView, router)
        routerCalls.clear()
        trackerCalls.clear()

        searchBar!!.onSearchBarClick(TextView(app).apply { text = "lamp" })
        assertTrue(routerCalls.single().startsWith("showWarehouseInfo(lamp, "))
        assertEquals("trackSearchBoxTap()", trackerCalls.single())

        // Logged-out cart off: the cart opens without a location.
        routerCalls.clear()
        searchBar!!.onThrottledClick(Unit)
        assertEquals(listOf("showSearchSuggestion(null)"), routerCalls)

        // Logged-out cart on while logged out: the email login comes first.
        routerCalls.clear()
        toggleValue = true
        searchBar!!.onThrottledClick(Unit)
        assertTrue(routerCalls.single().startsWith("showItems("))
    }

    @Test
    fun loginStateChangesReloadTheScreen() {
        loggedIn = true
        loginStates.onNext(LoginState(isLoggedIn = true))
        assertEquals(listOf("hideSearchSection()"), sectionCalls)
        assertEquals(listOf("b2cSearchBarHint()"), viewCalls)
        assertEquals(listOf("resetScroll()"), routerCalls)

        // Logging out without noReLogin only dismisses the hint dialog.
        viewCalls.clear()
        loggedIn = false
        loginStates.onNext(LoginState(isLoggedIn = false))
        assertEquals(listOf("b2cSearchBarHint()"), viewCalls)

        viewCalls.clear()
        prefs.putBoolean("is_eligible_for_b2b_bottom_nav", true)
        loginStates.onNext(LoginState(isLoggedIn = false, noReLogin = true))
        assertEquals(listOf("b2cSearchBarHint()", "reloadBottomNav(1)", "reloadTopNavAndTorviNex()", "reloadView()"), viewCalls)
        assertFalse(prefs.getBoolean("is_eligible_for_b2b_bottom_nav", true))
    }

    @Test
    fun onlyTheScreensOwnErrorsDisableTheHero() {
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo("other")))
        errors.onNext(DialogData.BasicDialogData("t", "m", null))
        assertTrue(viewCalls.isEmpty())
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo(TabbedMainContextualInfo.TorviNexFetchData)))
        assertEquals(listOf("disableTorviNex()"), viewCalls)

        // After detach nothing reaches the old view, and the interactor lets go of the router.
        viewCalls.clear()
        presenter.detachView()
        errors.onNext(DialogData.BasicDialogData("t", "m", ContextualInfo(TabbedMainContextualInfo.TorviNexFetchData)))
        presenter.selectTab(3)
        assertTrue(viewCalls.isEmpty())
        assertEquals(listOf("clear()"), routerCalls)
        assertEquals(listOf("clear()"), sectionCalls)
    }

    @Test
    fun heroIsOnForB2bCustomersAndAfterAB2bLogin() {
        assertFalse(presenter.isTorviNexEnabled())
        prefs.putBoolean("last_login_as_b2b", true)
        assertTrue(presenter.isTorviNexEnabled())
    }

    @Test
    fun parsersReadTheCountAndTheHeroWithTheirFallbacks() {
        assertEquals(3, BasketItemCountParser().parse(WFResponse(WFBasketItemCount(3))))
        val missing = runCatching { BasketItemCountParser().parse(WFResponse<WFBasketItemCount>(null)) }.exceptionOrNull()
        assertTrue(missing is ParsingException)

        val empty = PlaceholderMarker().parse(WFResponse<SearchContent?>(null))
        assertEquals(TorviNexDataModel.IMAGE_DEFAULT_VALUE, empty.torviNexDataModel.promoImageIreId)
        assertEquals(null, empty.recentSearchDataModel)

        val content = Gson().fromJson("""{"heroPromo":{"title":"Deals"},"recentSearches":{"itemCollection":[{"name":"rug","url":"/rug"}]}}""",
            SearchContent::class.java)
        val page = PlaceholderMarker().parse(WFResponse<SearchContent?>(content))
        assertEquals("Deals", page.torviNexDataModel.title)
        assertEquals("rug", page.recentSearchDataModel!!.itemCollection.single().searchText)
    }

    @Test
    fun repositoryShowsTheHeroOnlyWithAnImageAndReportsQueryErrors() {
        val interactorCalls = mutableListOf<String>()
        val logged = mutableListOf<Any?>()
        var hero: ApiResult<WFResponse<SearchContent?>> = ApiResult(null, false, IllegalStateException("down"))
        val repository = TabbedMainRepository(
            object : DataSource<EmptyBasketItemCountParam, WFResponse<WFBasketItemCount>> {
                override fun load(input: EmptyBasketItemCountParam) = Single.just(ApiResult(WFResponse(WFBasketItemCount(4)), false, null))
            },
            BasketItemCountParser(),
            object : DataSource<TorviNexParam, WFResponse<SearchContent?>> {
                override fun load(input: TorviNexParam) = Single.just(hero)
            },
            PlaceholderMarker(), Schedulers.trampoline(), Schedulers.trampoline(),
            fake<ErrorHandler> { name, args -> if (name == "logError") logged += (args[0] as ContextualInfo<*>).info; null },
            BehaviorSubject.createDefault(true)
        )
        repository.bindView(fake<HomeScreenView>(interactorCalls))

        repository.hideSearchSection()
        assertEquals(listOf("selectBottomTab(4)"), interactorCalls)

        repository.showTorviNex()
        assertEquals(listOf<Any?>(TabbedMainContextualInfo.TorviNexConnectionMonitoring), logged)

        interactorCalls.clear()
        hero = ApiResult(WFResponse(Gson().fromJson("""{"heroPromo":{"title":"Deals"}}""", SearchContent::class.java)), false, null)
        repository.showTorviNex()
        assertEquals(listOf("hideLoading()"), interactorCalls)

        interactorCalls.clear()
        hero = ApiResult(WFResponse(Gson().fromJson("""{"heroPromo":{"title":"Deals","displayModel":{"imageIreid":77}}}""",
            SearchContent::class.java)), false, null)
        repository.showTorviNex()
        assertTrue(interactorCalls.single().startsWith("setTabSelectedListener("))
    }
}
