package d.a.z.favorites.fetch

import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.errorhandler.ErrorHandler
import app.featuretoggles.FeatureTogglesHelper
import app.pdp.selection.PdpOptionsSelection
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import favorites.params.GetFavoriteItemsParams
import favorites.params.GetLegacyFavoriteItemsParams
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import listservice.model.FavoriteSku
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * Which SKUs the product page hears are favorited: the toggle picks the new or the legacy request,
 * no SKUs means an empty answer without a request, and the legacy answer is checked against the
 * page's option selections.
 */
class ShopFavoritesFetcherTest {

    private inline fun <reified T> fake(crossinline answer: (String) -> Any? = { null }): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> answer(method.name) } as T

    private val loads = mutableListOf<Any?>()

    private fun fetcher(newGraph: Boolean, favorites: List<FavoriteSku>, legacy: WFResponse<GraphQLResponse>? = null) = ShopFavoritesFetcher(
        fake<PdpServiceState> { if (it == "getShippingInfo") PdpOptionsSelection(false, emptyMap(), emptyList()) else null },
        fake<FeatureTogglesHelper> { Observable.just(newGraph) },
        fake<ErrorHandler>(),
        Schedulers.trampoline(),
        Schedulers.trampoline(),
        BehaviorSubject.createDefault(true),
        object : DataSource<GetLegacyFavoriteItemsParams, WFResponse<GraphQLResponse>> {
            override fun load(input: GetLegacyFavoriteItemsParams) = Single.just(ApiResult(legacy, false, null)).also { loads.add(input.skus) }
        },
        object : DataSource<GetFavoriteItemsParams, List<FavoriteSku>> {
            override fun load(input: GetFavoriteItemsParams) = Single.just(ApiResult(favorites, false, null)).also { loads.add(input.products.map { it.sku }) }
        }
    )

    private fun fetch(fetcher: ShopFavoritesFetcher, skus: Map<String, List<Long>>): List<List<String>> {
        val answers = mutableListOf<List<String>>()
        fetcher.fetchFavorites("PDP", skus, { answers += it }, {})
        return answers
    }

    @Test
    fun theNewRequestAnswersTheFavoritedSkusAndNoSkusAnswerEmptyWithoutARequest() {
        val favorited = FavoriteSku("A1", listOf(7L)).apply { isSkuFavorited = true }
        val fetcher = fetcher(true, listOf(favorited, FavoriteSku("B2")))

        assertEquals(listOf(listOf("A1")), fetch(fetcher, mapOf("A1" to emptyList(), "B2" to emptyList())))
        assertEquals(listOf(listOf("A1", "B2")), loads)

        assertEquals(listOf(emptyList<String>()), fetch(fetcher, emptyMap()))
        assertEquals(1, loads.size)
    }

    @Test
    fun theLegacyRequestSendsOnlySkusAndKeepsItemsThatHaveOptionIds() {
        val legacy: WFResponse<GraphQLResponse> = Gson().fromJson(
            """{"response":{"data":{"favoriteBoardsItems":[
                {"objectKey":"x","optionIds":[3],"product":{"sku":"A1"}},
                {"objectKey":"b2","optionIds":[],"product":{"sku":"B2"}},
                {"objectKey":"y","optionIds":[4],"product":{"sku":"C3"}}]}}}""",
            object : TypeToken<WFResponse<GraphQLResponse>>() {}.type
        )
        val fetcher = fetcher(false, emptyList(), legacy)

        assertEquals(listOf(listOf("A1")), fetch(fetcher, mapOf("A1" to listOf(3L), "B2" to emptyList())))
        assertEquals(listOf(listOf("A1", "B2")), loads)
        assertTrue(fetch(fetcher(false, emptyList(), legacy), emptyMap()).single().isEmpty())
    }
}
