package d.a.f.hotdeals.parsing

import app.wellarex.inventory.CavItem
import com.eldaza.models.responses.graphql.GraphQLProductResponse

internal class ProductQueryResults {
    /**
     * Pairs the main product response with the CavItem list built for it.
     */
    data class HotDealsProductQueryResponse(
            val product: GraphQLProductResponse,
            val cavItems: List<CavItem>
    )
}
