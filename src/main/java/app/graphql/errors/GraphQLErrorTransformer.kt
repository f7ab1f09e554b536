package app.graphql.errors

import app.data.transform.ErrorCategorizingTransformer
import app.graphql.response.GraphQLResponseErrorChecker
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.SingleTransformer
import retrofit2.Response

/**
 * Error mapping for GraphQL calls. A GraphQL server answers 200 even when the query failed, so on
 * top of the network error mapping of [ErrorCategorizingTransformer] (tagged with tag, packageName,
 * msg and the query params) a body that carries GraphQL errors is turned into an error too.
 */
class GraphQLErrorTransformer<T>(
    private val tag: String,
    private val packageName: String,
    private val msg: String,
    private val queryParamsForInfusing: Map<String, String>
) : SingleTransformer<Response<T>, Response<T>> {

    override fun apply(upstream: Single<Response<T>>): SingleSource<Response<T>> =
        upstream
            .compose(ErrorCategorizingTransformer<T>(tag, packageName, msg, queryParamsForInfusing))
            .map { response ->
                // Only a wrapped GraphQL body can carry GraphQL errors; other bodies pass as they
                // are. The checker throws when the error list is not empty.
                val body = response.body()
                if (body is WFResponse<*> && body.response is GraphQLResponse) {
                    GraphQLResponseErrorChecker.INSTANCE.apply(body)
                }
                response
            }
}
