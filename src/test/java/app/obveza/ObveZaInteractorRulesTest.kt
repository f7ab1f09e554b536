package app.obveza

import android.app.Application
import app.auth.CustomerStore
import app.core.base.services.ServicesModule
import app.databinding10.SharedPrefsDalneRoStore
import app.databinding26.model.BaseDataModel
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.locale.LocaleManagerImpl
import app.mvp.ViperRouter
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.price.PriceFormatter
import app.price.component.PriceModelMapper
import app.resources6.DefaultStoreConfig
import app.tracking.TransactionToken
import app.ui.model.CountModel
import com.eldaza.models.responses.graphql.ObveZaItem
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests
import com.google.gson.Gson
import d.a.buildinfo.BuildInfo
import d.a.sales.parser.BelviViaProductDataModelParser
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The sales hub interactor's own rules over its repository: a failed load offers a retry that
 * loads again, and pages are asked for one at a time until an empty page ends them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ObveZaInteractorRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val gson = Gson()
    private val queries = mutableListOf<String>()
    private val calls = mutableListOf<String>()
    private var retry: (() -> Unit)? = null

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args -> answer(method.name, args) } as T

    /** Every request fails, as offline; the query's hash tells the cards request from the items one. */
    private val requests = fake<GraphQLRequests> { _, args ->
        queries += args!![1] as String
        Observable.error<Any>(IOException("offline"))
    }

    private val presenter = object : ObveZaView {
        override fun showDataModels(dataModels: List<BaseDataModel>) { calls += "show" }
        override fun addItems(dataModels: List<BaseDataModel>) { calls += "add:" + dataModels.joinToString { it.javaClass.simpleName } }
        override fun addPlaceHolders() { calls += "placeholders" }
        override fun clearPlaceHolders() { calls += "clear" }
        override fun showSortMenu(dataModel: DalneRoDataModel) {}
        override fun showFilterMenu(dataModel: DalneRoImageDataModel) {}
        override fun hideLoading() {}
        override fun attachView(v: ObveZaListView?, r: ObveZaPresenterView?) {}
        override fun destroy() {}
        override fun detachView() {}
    }

    private fun interactor(): ObveZaInteractorImpl {
        val localeManager = LocaleManagerImpl(app, { error("no cookies here") }, AppPreferences(app), app.resources, BuildInfo())
        val priceFormatter = PriceFormatter(app.resources, DefaultStoreConfig())
        val repository = ObveZaRepository(requests, TransactionToken("tx"), Schedulers.trampoline(), Schedulers.trampoline(),
            fake<UncategorizedRequests> { _, _ -> Observable.never<Any>() }, fake<FeatureTogglesHelper> { _, _ -> Observable.never<Any>() },
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), SharedPrefsDalneRoStore(gson, app), AppPreferences(app),
            ServicesModule().providePerformanceManager())
        val interactor = ObveZaInteractorImpl(repository, ObveZaTracker(fake<TrackablePage> { _, _ -> null }),
            ObveZaCardCache(gson, localeManager, app), CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))),
            ObveZaMapper(app.resources, priceFormatter, BelviViaProductDataModelParser(PriceModelMapper(priceFormatter))))
        interactor.setPresenter(presenter)
        interactor.setRouter(fake<ObveZaPresenterView> { name, args ->
            @Suppress("UNCHECKED_CAST")
            if (name == "onActionClicked") retry = args!![0] as () -> Unit
            null
        })
        return interactor
    }

    @Test
    fun aFailedLoadOffersARetryThatLoadsAgain() {
        interactor().onRetryClicked()

        assertEquals("one cards request, shown under the loading placeholder", 1, queries.size)
        assertEquals(listOf("placeholders"), calls)
        retry!!.invoke()
        assertEquals(listOf(queries[0], queries[0]), queries)
    }

    @Test
    fun pagesAreAskedForOneAtATimeUntilAnEmptyPage() {
        val interactor = interactor()
        val page = gson.fromJson("""[{"__typename": "Product", "sku": "S1"}]""", Array<ObveZaItem>::class.java).toList()

        interactor.showObveZaItems(page)
        interactor.hideLoadingState()
        interactor.hideLoadingState()
        // The first page comes under the count header; the second is asked for once while it loads.
        assertEquals(listOf("clear", "add:" + CountModel::class.java.simpleName + ", ObveZaProductDataModel", "placeholders"), calls)
        assertEquals(1, queries.size)

        calls.clear()
        interactor.showObveZaItems(page)
        interactor.hideLoadingState()
        assertEquals(2, queries.size)
        interactor.showObveZaItems(emptyList())
        interactor.hideLoadingState()
        assertEquals(listOf("clear", "add:ObveZaProductDataModel", "placeholders", "clear", "add:"), calls)
        assertEquals("no page after an empty one", 2, queries.size)
    }
}
