package app.lists.service

import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import com.eldaza.listservice.network.requests.SFListsGraphQLRequests
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Response

/**
 * The favorites lists service: what each call sends (hash, variables, page type) and how answers
 * with GraphQL errors or without the expected data fail.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SFListsServiceImplTest {

    private class Sent(val hash: String, val query: String, val variables: JsonObject, val pageType: String?)

    /** Answers every request with [answer] and keeps what was sent. */
    private class Requests(var answer: String = """{"data": {}}""") : SFListsGraphQLRequests {
        val sent = mutableListOf<Sent>()
        override fun graphQL(
            graphQLRequest: PersistedQueryRequest<GraphQlRequest>, graphQLHash: String, pageType: String?, transactionId: String
        ): Single<WFResponse<SFListsGraphQLResponse>> {
            val body = JsonParser.parseString(Gson().toJson(graphQLRequest)).asJsonObject
            sent += Sent(graphQLHash, body["hash"].asString, JsonParser.parseString(body["variables"].asString).asJsonObject, pageType)
            return Single.just(WFResponse(Gson().fromJson(answer, SFListsGraphQLResponse::class.java)))
        }
        override fun wrappedGraphQL(
            graphQLRequest: PersistedQueryRequest<GraphQlRequest>, graphQLHash: String, pageType: String, transactionId: String
        ): Single<Response<WFResponse<SFListsGraphQLResponse>>> = throw UnsupportedOperationException()
    }

    private val requests = Requests()
    private val service = SFListsServiceImpl(requests)

    @Test
    fun requestsCarryTheirHashPagingAndSaveInputs() {
        service.getFavoritesList(0, 2, "tx", "LISTS", 5).blockingGet()
        val lists = requests.sent.last()
        assertEquals(lists.hash, lists.query)
        // Page 2 starts at row 12 and asks for 7 rows.
        assertEquals("""{"offset":12,"limit":7}""", lists.variables["input"].asJsonObject["pagination"].toString())
        assertEquals("LISTS", lists.pageType)

        requests.answer = """{"data": {"createItem": {"id": 30}}}"""
        // Save type 3 saves a photo: a non-numeric photo id is sent as 0; any other type saves the product by SKU.
        service.saveItem(9L, "not-a-photo", mutableListOf(), 3, "LISTS", "tx", null).blockingGet()
        assertEquals("""{"photoID":0,"listID":9}""", requests.sent.last().variables["input"].toString())
        service.saveItem(9L, "SKU1", mutableListOf(4L), 1, "LISTS", "tx", "49").blockingGet()
        assertEquals("""{"SKU":"SKU1","optionIDs":[4],"listID":9,"storeID":"49"}""", requests.sent.last().variables["input"].toString())

        // Deleting items sends no page type.
        service.deleteItems(mutableListOf(1L, 2L), "tx").blockingAwait()
        assertNull(requests.sent.last().pageType)
    }

    @Test
    fun answersWithErrorsOrWithoutTheirDataFail() {
        requests.answer = """{"data": {"favoritesList": {"id": 9, "name": "Den", "itemCount": 2}}}"""
        assertEquals(9L, service.getAllItemsInList(1, "C1", 9L, "LISTS", "tx").blockingGet().listId)

        requests.answer = """{"data": {}}"""
        assertTrue(service.getAllItemsInList(1, "C1", 9L, "LISTS", "tx").test().errors().isNotEmpty())
        // A rename answers with the edited list; without it the rename fails.
        assertTrue(service.renameList(9L, "Patio", "LISTS", "tx").test().errors().isNotEmpty())

        requests.answer = """{"errors": [{"message": "no such list", "path": ["deleteList"]}], "data": {}}"""
        assertTrue(service.deleteList(9L, "tx", "LISTS").test().errors().isNotEmpty())
        requests.answer = """{"data": {}}"""
        service.deleteList(9L, "tx", "LISTS").test().assertComplete()
    }
}
