package app.browse.presenter

import app.auth.CustomerStore
import app.auth.LoginStateProvider
import app.browse.filter.repository.RefineFilterManager
import app.browse.presenter.model.TitleDataModel
import app.browse.presenter.model.WFProductDataModel
import app.favorites.BrareFenSource
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.permission.primer.CustomerIdPreferences
import app.swatches.callbacks.SwatchSelectionListener
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.browse.BrowseResponse
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

private typealias Items = BrowseItemsView<BrowseView2, BrowsePageCallbacks>
private typealias Results = BrowseView<BrowseView2, Items, BrowsePageCallbacks>
private typealias Repository = BrowsePresenter2<BrowseView2, Items, Results, BrowsePageCallbacks, BrowseTrackingCallbacks>

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrowseInteractorTest {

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

    private class TestInteractor(repository: Repository, tracker: BrowseTrackingCallbacks, customerStore: CustomerStore,
                                 brareFen: BrareFenSource, toggles: FeatureTogglesHelper, loginState: LoginStateProvider,
                                 swatches: SwatchSelectionListener, mapper: BrowseResponseMapper) :
        BrowseInteractor<BrowseView2, Items, Results, BrowseTrackingCallbacks, BrowsePageCallbacks, Repository, BrowseResponseMapper>(
            repository, tracker, RefineFilterManager(null), mapper, customerStore, swatches, brareFen, toggles, loginState
        ) {
        override fun onBackNavigation() {}
    }

    private val repositoryCalls = mutableListOf<String>()
    private val trackerCalls = mutableListOf<String>()
    private var brickCount = 1
    private lateinit var interactor: TestInteractor

    private fun product(sku: String) = WFProductDataModel(WFProduct().apply { this.sku = sku }, 0L)

    @Before
    fun setUp() {
        interactor = newInteractor()
    }

    private fun newInteractor(mapper: BrowseResponseMapper = fake()): TestInteractor {
        val app = RuntimeEnvironment.getApplication()
        // Four products a page, so the next page loads within 4 / 2 - 1 = 1 item of the end.
        val repository = fake<Repository>(repositoryCalls) { name, _ ->
            when (name) {
                "getPageCount" -> 4
                "getCurrentBrickCount" -> brickCount
                else -> null
            }
        }
        val toggles = fake<FeatureTogglesHelper> { name, _ -> if (name == "getToggleValueAsObservable") Observable.just(false) else null }
        return TestInteractor(
            repository, fake(trackerCalls), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
            fake(), toggles, fake(), fake(), mapper
        )
    }

    @Test
    fun nextPageLoadsNearTheEndWhileMorePagesRemainAndNotTwice() {
        interactor.dataModels.addAll(listOf(TitleDataModel("t"), product("a"), product("b"), product("c")))
        interactor.updateTotalPages(12)

        assertFalse(interactor.isItemVisible(3))
        assertTrue(interactor.isItemVisible(4))

        interactor.showNoResults()
        assertTrue(repositoryCalls.contains("resetPaging()"))
        // While the next page is being fetched no further fetch is asked for.
        assertFalse(interactor.isItemVisible(4))

        // On the last page nothing more is fetched.
        val lastPage = newInteractor()
        lastPage.dataModels.addAll(listOf(product("a"), product("b"), product("c")))
        lastPage.updateTotalPages(4)
        assertFalse(lastPage.isItemVisible(3))
    }

    @Test
    fun productsShownCountOnlyProductsAndResetAfterTracking() {
        interactor.dataModels.addAll(listOf(TitleDataModel("t"), product("a"), product("b"), product("c"), product("d"), product("e")))

        // Positions are 1-based; 0 and positions past the list are ignored.
        listOf(0, 1, 2, 3, 4, 5, 6, 7).forEach { interactor.setSelectedPosition(it) }
        interactor.hideLoading2()
        interactor.hideLoading2()

        // Five products on four-product pages make two pages.
        assertEquals(listOf("trackProductsShown(5, 2)", "trackProductsShown(0, 0)"), trackerCalls.filter { it.startsWith("trackProductsShown") })
        // Positions among products only, counted from 1.
        assertEquals("3", interactor.getProductPosition(interactor.dataModels[3] as WFProductDataModel))
    }

    @Test
    fun categoryResultsShowTheResponsesProductsUnderTheTitle() {
        val sofa = product("a")
        val category = newInteractor(fake { name, _ -> if (name == "toBricks") listOf(sofa) else null })

        category.showResultsForCategory(fake<BrowseResponse>(), "Sofas")

        assertEquals(2, category.dataModels.size)
        assertTrue(category.dataModels[0] is TitleDataModel)
        assertSame(sofa, category.dataModels[1])
    }
}
