/*
 * Turns a GraphQL response into customers-also-viewed items by running
 * HotDealsProductCAVParserFunction, built with this parser, and casting its result. The unchecked
 * cast verifies only that the result is a List, not the type of its elements.
 */
package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsProductCAVParserFunction
import app.wellarex.inventory.CavItem
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

internal class ProductCavQueryParser {
    private companion object {
        const val TAG = "HotDealsProductCAVQueryParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
        const val PARTIAL_CAV = 4
    }

    /** The customers-also-viewed items, as HotDealsProductCAVParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<GraphQLResponse>): List<CavItem> =
        HotDealsProductCAVParserFunction(this).apply(response) as List<CavItem>
}
