package favorites.fetch

import app.lists.service.SFListsService
import app.perf.metric.PerformanceManager
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import favorites.params.GetFavoriteItemsParams
import favorites.params.GetLegacyFavoriteItemsParams
import io.reactivex.Single
import listservice.model.FavoriteSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import scribe.page.TrackablePage
import java.lang.reflect.Proxy

/** What the two favorites fetchers ask for, and which request keys they take. */
class FavoritesFetchersTest {

    private val calls = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<out Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, args ->
            val arguments = args ?: emptyArray()
            calls += method.name + arguments.joinToString(prefix = "(", postfix = ")")
            answer(method.name, arguments)
        } as T

    @Test
    fun productsAreAskedForWithThePageTransactionAndComeBackAsASuccessfulResponse() {
        val skus = mutableListOf(FavoriteSku("A1", listOf(7L)))
        val service = fake<SFListsService> { _, args -> Single.just(args[0]) }
        val page = fake<TrackablePage> { name, _ -> if (name == "getTransactionId") "tx-9" else null }
        val fetcher = FavoriteProductsFetcher(service, fake<PerformanceManager>(), page)

        val response = fetcher.downloadDataWith(GetFavoriteItemsParams("PDP", skus)).blockingGet()

        assertTrue(response.isSuccessful)
        assertEquals(listOf("A1"), response.body()!!.map { it.sku })
        assertTrue(calls.any { it.startsWith("getFavoriteProducts(") && it.endsWith(", tx-9, PDP)") })
        val wrongKey = runCatching { fetcher.downloadDataWith(GetLegacyFavoriteItemsParams(listOf("A1"))) }
        assertTrue(wrongKey.exceptionOrNull() is ClassCastException)
    }

    @Test
    fun legacyItemsGoOutAsTheFavoritesListQueryWithItsHashAndTheTokenTransaction() {
        val reply = Single.never<Any>()
        val requests = fake<GraphQLRequests> { _, _ -> reply }
        val fetcher = LegacyFavoriteItemsFetcher(requests, TransactionToken("tx-3"), fake<PerformanceManager>())

        assertSame(reply, fetcher.downloadDataWith(GetLegacyFavoriteItemsParams(listOf("A1", "B2"))))
        assertTrue(calls.single().startsWith("wrappedGraphQL("))
        assertTrue(calls.single().endsWith(", cf91217d3de62f57c4cad16ffaf03bb4, tx-3)"))
    }
}
