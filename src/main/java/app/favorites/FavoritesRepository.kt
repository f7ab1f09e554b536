/*
 * Fetches favorite item details for a batch of SKUs through a persisted GraphQL query and unwraps
 * the response down to the item list.
 */
package app.favorites

import com.eldaza.models.responses.FavoritesItemInterface
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import app.graphql.FavoritesListQuery
import app.graphql.input.PersistedQueryRequest
import app.locale.LocaleManager
import io.reactivex.Observable

class FavoritesRepository(
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val graphQLRequests: GraphQLRequests,
    private val localeManager: LocaleManager
) {

    /**
     * All SKUs go into one query, and the response is mapped to data.favoriteBoardsItems; if data
     * or that list is null, RxJava's map fails the stream with a NullPointerException instead of
     * emitting.
     */
    fun getFavoriteItems(sku: List<String>, transactionId: String): Observable<List<FavoritesItemInterface>> {
        // the second argument is the persisted query hash of FavoritesListQuery
        return graphQLRequests.graphQL(PersistedQueryRequest(FavoritesListQuery(sku)), "cf91217d3de62f57c4cad16ffaf03bb4", transactionId)
            .map { graphQLResponse -> graphQLResponse.response.data?.favoriteBoardsItems }
    }

    companion object {
        private const val LOG_TAG = "d.a.c.j"
        private const val CUSTOMER_ID_NULL = "customer_id_null"
    }

}
