package app.recentsearches

import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.recentsearches.model.CustomerRecentSearches
import app.recentsearches.model.RecentSearch
import app.recentsearches.model.RecentSearchesParams
import app.recentsearches.parser.RecentSearchesParser
import com.eldaza.models.responses.WFResponse
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The search screen's recent searches: loaded for the screen's transaction, at most the first five
 * keywords in their order (a missing keyword as empty text), none when the customer has none, and
 * a failed load an error.
 */
class RecentSearchesRepositoryTest {

    private val asked = mutableListOf<String>()

    private fun repository(result: ApiResult<WFResponse<CustomerRecentSearches>>) = RecentSearchesRepository(
        object : DataSource<RecentSearchesParams, WFResponse<CustomerRecentSearches>> {
            override fun load(input: RecentSearchesParams): Single<ApiResult<WFResponse<CustomerRecentSearches>>> {
                asked += input.transactionId
                return Single.just(result)
            }
        }, RecentSearchesParser())

    private fun searches(vararg keywords: String?) =
        ApiResult(WFResponse(CustomerRecentSearches(keywords.map { RecentSearch(it) })), false, null)

    @Test
    fun firstFiveKeywordsInOrder() {
        assertEquals(listOf("a", "", "c", "d", "e"),
            repository(searches("a", null, "c", "d", "e", "f")).getRecentSearches("tx").blockingFirst())
        assertEquals(listOf("tx"), asked)
        assertEquals(emptyList<String>(),
            repository(ApiResult(WFResponse(CustomerRecentSearches(null)), false, null)).getRecentSearches("tx").blockingFirst())
    }

    @Test
    fun failedLoadIsAnError() {
        val failure = IllegalStateException("offline")
        repository(ApiResult(null, false, failure)).getRecentSearches("tx").test().assertError(failure)
    }
}
