/*
 * Unwraps a GraphQL product response into a PDPGraphQLProductResponse, first storing its product
 * in the shared ObservableValue cache. A null at any level, or a missing product, throws
 * ParsingException.
 */
package pdp.data

import app.product.model.PDPGraphQLProductResponse
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import pdp.contract.ObservableValue

class PDPGraphQLProductResponseParser(
    private val graphQLProductResponseCache: ObservableValue<GraphQLProductResponse>
) {
    companion object {
        private const val TAG = "PDPGraphQLProductResponseParser"
        private const val MSG = "Null response in PDPGraphQLProductResponseParser"
    }

    fun parse(response: WFResponse<GraphQLResponse>?): PDPGraphQLProductResponse {
        // The product is cached, but the whole response data is wrapped
        return response?.response?.data?.let { data ->
            data.product?.let {
            graphQLProductResponseCache.setValue(it)
            // This returns from parse itself, so the elvis throw below runs only when data or
            // product is null.
            return PDPGraphQLProductResponse(data)
            }
        } ?: throw ParsingException(TAG, MSG, null)
    }
}
