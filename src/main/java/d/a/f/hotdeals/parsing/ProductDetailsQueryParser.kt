/*
 * Extracts the product from a GraphQL response through HotDealsProductDetailsExtractor, built with
 * this parser, and then casts the result to GraphQLProductResponse. A result of another type
 * throws ClassCastException here.
 */
package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsProductDetailsExtractor
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

internal class ProductDetailsQueryParser {
    private companion object {
        const val TAG = "HotDealsProductDetailsQueryParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }

    /** The product with its chosen options' details, as HotDealsProductDetailsExtractor reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<GraphQLResponse>): GraphQLProductResponse =
        HotDealsProductDetailsExtractor(this).apply(response) as GraphQLProductResponse
}
