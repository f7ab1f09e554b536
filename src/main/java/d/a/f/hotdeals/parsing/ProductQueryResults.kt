/*
 * Parses a GraphQL response into a product together with its customers-also-viewed items.
 * HotDealsProductWithCavParserFunction, built with this parser, produces the result, and the cast
 * requires it to be a HotDealsProductQueryResponse. That data class compares and hashes both of
 * its fields.
 */
package d.a.f.hotdeals.parsing

import app.wellarex.inventory.CavItem
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import app.hotdeals.HotDealsProductWithCavParserFunction
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

internal class ProductQueryResults {
    data class HotDealsProductQueryResponse(
            val product: GraphQLProductResponse,
            val cavItems: List<CavItem>
    )

    /** The product with its customers-also-viewed items, as HotDealsProductWithCavParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<GraphQLResponse>): HotDealsProductQueryResponse =
        HotDealsProductWithCavParserFunction(this).apply(response) as HotDealsProductQueryResponse
}
