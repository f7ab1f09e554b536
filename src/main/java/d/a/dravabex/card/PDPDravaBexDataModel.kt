/*
 * Holds a parent product and its compatible items, along with the lookups the presenter reads:
 * shown tracking names by sku and sku lists by class id.
 */
package d.a.dravabex.card

import com.eldaza.models.responses.graphql.GraphQLProductResponse

data class PDPDravaBexDataModel(
        val parentItem: GraphQLProductResponse,
        private val singleClassId: Int,
        val items: List<GraphQLProductResponse>,
        val isMultiClass: Boolean,
        val compatibleItemsShownTrackingNames: HashMap<String, String>, // per sku
        val compatibleItemSkus: HashMap<Int, List<String>> // per class id
)
