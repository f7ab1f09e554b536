/*
 * Fetches the in-store code at me.customer through a persisted GraphQL query sent with the
 * transaction id, and decodes it from Base64 into bytes. It also keeps the interactor handed to
 * bindView.
 */
package app.norvavio.checkout

import android.util.Base64
import account.instorecode.InStoreCodeQuery
import app.graphql.input.PersistedQueryRequest
import app.tracking.TransactionToken
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Single

internal open class NorvaVioRepositoryImpl(
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests
) : NorvaVioRepository {
    private var interactor: NorvaVioInteractor? = null

    override fun bindView(interactor: NorvaVioInteractor) {
        this.interactor = interactor
    }
    open fun fetchInStoreCode(): Single<ByteArray> {
        return graphQLRequests.singleGraphQL(PersistedQueryRequest(InStoreCodeQuery()),
            "d6bb1cd236f014bf81037bcac5c44839",
            trackingInfo.transactionId).map { result ->
                // The code arrives Base64-encoded; an absent code becomes an empty array
                result.response?.data?.me?.customer?.inStoreCode?.let {
                    // Base64.decode throws IllegalArgumentException on malformed input, and inside
                    // map that becomes an error in the returned Single.
                    Base64.decode(it, Base64.DEFAULT)
                } ?: byteArrayOf()
            }
    }
}
