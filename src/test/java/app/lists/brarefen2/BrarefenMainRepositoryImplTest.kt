package app.lists.brarefen2

import android.app.Application
import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.errorhandler.ErrorHandlerImpl
import app.favorites.CustomerListCache
import app.lists.service.SFListsService
import app.tracking.TransactionToken
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import d.a.v2.listmodels.BrareFenDataModel
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import listservice.parser.FavoritesListsDataParser
import listservice.parser.FavoritesRegistryDataParser
import listservice.request.CustomerListsRequestParams
import logging.frontend.LogFrameworkStarter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import java.io.IOException
import java.lang.reflect.Proxy

/**
 * The lists repository's paging and deletion: a page is fetched once at a time and the next page
 * is asked for only after a page loaded (a refresh starts again from the first); more than six
 * lists in a page means there are more; a delete marks the cached lists dirty even when it fails.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrarefenMainRepositoryImplTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> fake(type: Class<T>, answer: (String, List<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            val arguments = args?.toList() ?: emptyList()
            if (type == BrareFenInteractor::class.java) calls += method.name to arguments
            answer(method.name, arguments)
        } as T

    private val requestedPages = mutableListOf<Int>()
    private val pageResults = ArrayDeque<ApiResult<WFResponse<SFListsGraphQLResponse>>>()
    private val customerLists = object : DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>> {
        override fun load(input: CustomerListsRequestParams): Single<ApiResult<WFResponse<SFListsGraphQLResponse>>> {
            requestedPages += input.startPage
            return Single.just(pageResults.removeFirst())
        }
    }
    private val cache = CustomerListCache()

    private fun repository(deleteResult: Completable = Completable.complete()): BrarefenMainRepositoryImpl {
        val app = RuntimeEnvironment.getApplication()
        val lists = fake(SFListsService::class.java) { name, _ -> if (name == "deleteList") deleteResult else null }
        return BrarefenMainRepositoryImpl(Schedulers.trampoline(), Schedulers.trampoline(), TransactionToken("tx"), cache, lists,
            fake(TrackablePage::class.java) { name, _ -> if (name == "getPageType") "page" else null },
            ErrorHandlerImpl(app.resources, LogFrameworkStarter, Schedulers.trampoline()), FavoritesListsDataParser(),
            FavoritesRegistryDataParser(), BehaviorSubject.createDefault(true), customerLists, fake(DataSource::class.java) as
                DataSource<d.a.registry.request.RegistryAllItemsRequestParams, WFResponse<com.eldaza.registry.network.response.RegistryGraphQLResponse>>
        ).also { it.attachInteractor(fake(BrareFenInteractor::class.java)) }
    }

    private fun page(count: Int) = ApiResult(WFResponse(Gson().fromJson(
        """{"data":{"lists":[${(1..count).joinToString(",") { """{"id":$it,"name":"List $it"}""" }}]}}""",
        SFListsGraphQLResponse::class.java)), false, null)

    private fun loaded() = calls.filter { it.first == "onListsLoaded" }
        .map { (it.second[0] as List<*>).size to it.second[1] }

    @Test
    fun pagesAreFetchedOneAtATimeAndAdvanceOnlyAfterALoad() {
        pageResults += ApiResult<WFResponse<SFListsGraphQLResponse>>(null, false, IOException("offline"))
        pageResults += page(7)
        pageResults += page(2)
        val repository = repository()

        repository.showBricks()
        // The failed page still counts as being fetched, so nothing is asked for until a refresh.
        repository.showBricks()
        repository.onRefresh()
        repository.showBricks()
        repository.showBricks()

        assertEquals(listOf(0, 0, 1), requestedPages)
        assertEquals(listOf(7 to true, 2 to false), loaded())
        assertEquals(listOf(1L, 2L), (calls.last { it.first == "onListsLoaded" }.second[0] as List<*>)
            .map { (it as BrareFenDataModel).listId })
    }

    @Test
    fun aFailedDeleteStillLeavesTheCachedListsDirty() {
        cache.isDirty = false
        val repository = repository(Completable.error(IOException("offline")))

        repository.onListDeleted(42L)

        assertTrue(cache.isDirty)
        val failure = calls.single { it.first == "onDeleteError" }.second
        assertEquals(42L, failure[1])
        assertTrue(calls.none { it.first == "onListSelected" })
    }
}
