package app.zenmetec

import android.app.Application
import app.auth.CustomerStore
import app.businesstype.BusinessType
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManager
import app.navigation.CategoryFragmentFactory
import app.permission.primer.CustomerIdPreferences
import app.resources6.StoreConfig
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.zenmetec.viewmodel.ZenmeTecViewModel
import android.view.View
import com.eldaza.browseloading.BrowseLoadingFragment
import com.eldaza.category.CategoryFragment
import com.eldaza.category.v2.CategoryRedesignFragment
import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.jalremex.photofeed.PhotoFeedFragment
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/**
 * The shop tab's own rules: which tabs the toggles give, the view model built once, the page the
 * interactor remembers and what a page selection tracks, and the departments page's category id.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ZenmeTecRulesTest {

    private fun <T> fake(type: Class<T>, answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                else -> null
            }
        })

    private class RecordingView(var empty: Boolean = true) : ZenmeTecView {
        val tabs = mutableListOf<ZenmeTecViewModel>()
        override fun addTabs(viewModel: ZenmeTecViewModel) { tabs += viewModel }
        override fun isEmpty() = empty
        override fun getArgTransactionId(): String? = null
        override fun handleBackPress() = false
        override fun isNavigatingBack() = false
    }

    private val app: Application = RuntimeEnvironment.getApplication()
    private val customers = CustomerStore(CustomerIdRepository(CustomerIdPreferences(app)))
    private val tracked = mutableListOf<List<Any?>>()

    private fun factory(store: LocaleManager.Store = LocaleManager.Store.ELDAZA_COM) = CategoryFragmentFactory(app.resources, customers,
        fake(LocaleManager::class.java) { name, _ -> if (name == "getCurrentStore") store else null },
        fake(StoreConfig::class.java) { name, _ -> if (name == "getInitialCategoryId") 42L else null })

    private fun presenter(toggles: Map<FeatureToggleKey, Observable<Boolean>>): ZenmeTecPresenterImpl {
        val helper = fake(FeatureTogglesHelper::class.java) { name, args ->
            if (name == "getToggleValueAsObservable") toggles[args[0]] ?: Observable.just(false) else null
        }
        val manager = fake(WfTrackingManager::class.java) { name, args ->
            if (name == "trackEventWithPayload") tracked += args.toList()
            null
        }
        return ZenmeTecPresenterImpl(ZenmeTecInteractorImpl(helper), app.resources,
            ZenmeTecTrackerImpl(manager, TransactionToken("tx-1")), factory())
    }

    private fun shownTabs(toggles: Map<FeatureToggleKey, Observable<Boolean>>): ZenmeTecViewModel {
        val view = RecordingView()
        presenter(toggles).attachView(view, object : app.mvp.ViperRouter {})
        return view.tabs.single()
    }

    @Test
    fun togglesChooseTheTabs() {
        // Both toggles off (or failing): the departments page alone, with no tab strip.
        for (toggles in listOf(emptyMap(), mapOf(FeatureToggleKey.ENABLE_SHOP_THE_LOOK to Observable.error<Boolean>(IllegalStateException("offline"))))) {
            val single = shownTabs(toggles)
            assertEquals(1, single.tabFragments.size)
            assertTrue(single.tabFragments[0] is CategoryFragment)
            assertEquals(View.GONE, single.tabLayoutVisibility)
        }
        // Shop the look adds room ideas second, under a visible strip.
        val two = shownTabs(mapOf(FeatureToggleKey.ENABLE_SHOP_THE_LOOK to Observable.just(true)))
        assertEquals(2, two.tabFragments.size)
        assertTrue(two.tabFragments[1] is PhotoFeedFragment)
        assertEquals("Room Ideas", two.tabFragments[1].title)
        assertEquals(View.VISIBLE, two.tabLayoutVisibility)
        // The redesign toggle swaps the departments page for the redesigned one.
        val redesign = shownTabs(mapOf(FeatureToggleKey.ENABLE_CATEGORY_APP_REDESIGN to Observable.just(true)))
        assertTrue(redesign.tabFragments[0] is CategoryRedesignFragment)
    }

    @Test
    fun viewModelIsBuiltOnceAndPagesAreRememberedAndTracked() {
        val presenter = presenter(mapOf(FeatureToggleKey.ENABLE_SHOP_THE_LOOK to Observable.just(true)))
        val view = RecordingView()
        presenter.attachView(view, object : app.mvp.ViperRouter {})
        val viewModel = view.tabs.single()

        // Selecting room ideas tracks its tap; departments its own; other pages nothing.
        viewModel.onPageChangeListener.onPageSelected(1)
        viewModel.onPageChangeListener.onPageSelected(0)
        viewModel.onPageChangeListener.onPageSelected(1)
        viewModel.onPageChangeListener.onPageSelected(2)
        assertEquals(listOf("TN_ROOM_QB", "TN_DEPT_QB", "TN_ROOM_QB"), tracked.map { it[0] })
        assertEquals(mapOf("ClickLocation" to "TN_DEPT_QB"), tracked[1][3])
        assertEquals("tx-1", tracked[1][4])

        // The interactor keeps the last page: a new, empty view gets the same view model on it.
        presenter.detachView()
        viewModel.onPageChangeListener.onPageSelected(1)
        val second = RecordingView()
        presenter.attachView(second, object : app.mvp.ViperRouter {})
        assertSame(viewModel, second.tabs.single())
        assertEquals(1, viewModel.selectedPage)
        // Later toggle values are ignored; only the page follows.
        presenter.initTabs(false, 0, true)
        assertEquals(2, viewModel.tabFragments.size)
        assertTrue(viewModel.tabFragments[0] is CategoryFragment)
        assertEquals(0, viewModel.selectedPage)
        // Detached, a sync reaches no view.
        presenter.detachView()
        presenter.initTabs(true, 1, false)
        assertEquals(2, second.tabs.size)
        // Reattached to a view that shows tabs: no sync, but a loading first page is replaced.
        viewModel.tabFragments[0] = BrowseLoadingFragment()
        val shown = RecordingView(empty = false)
        presenter.attachView(shown, object : app.mvp.ViperRouter {})
        assertTrue(shown.tabs.isEmpty())
        assertTrue(viewModel.tabFragments[0] is CategoryFragment)
    }

    @Test
    fun departmentsCategoryFollowsTheBusinessAccountOnUsStores() {
        fun categoryId(vertical: Int, experience: Int, store: LocaleManager.Store): Long {
            customers.customer.businessProgram = CustomerGraphQLResponse.BusinessProgram().apply {
                account = CustomerGraphQLResponse.BusinessProgram.Account().apply {
                    this.vertical = CustomerGraphQLResponse.BusinessProgram.Account.Vertical().apply { id = vertical }
                }
                selectedVerticalExperience = CustomerGraphQLResponse.SelectedVerticalExperience().apply { id = experience }
            }
            return factory(store).resolveCategoryId()
        }
        val business = BusinessType.TRADE.id
        assertEquals(CategoryFragmentFactory.B2B_OFFICE_INITIAL_CATEGORY_ID, categoryId(business, BusinessType.OFFICE.id, LocaleManager.Store.ELDAZA_CA))
        assertEquals(CategoryFragmentFactory.B2B_FOOD_SERVICE_INITIAL_CATEGORY_ID, categoryId(business, BusinessType.FOODSERVICE.id, LocaleManager.Store.ELDAZA_COM))
        // An unmatched experience, a consumer account or a store outside the US and Canada: the store's own.
        assertEquals(42L, categoryId(business, BusinessType.TRADE.id, LocaleManager.Store.ELDAZA_COM))
        assertEquals(42L, categoryId(BusinessType.CONSUMER.id, BusinessType.OFFICE.id, LocaleManager.Store.ELDAZA_COM))
        assertEquals(42L, categoryId(business, BusinessType.OFFICE.id, LocaleManager.Store.ELDAZA_DE))
        customers.customer.businessProgram = null
        assertEquals(42L, factory().resolveCategoryId())
    }
}
