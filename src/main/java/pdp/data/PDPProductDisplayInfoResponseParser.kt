/*
 * Delegates display info parsing to ProductDisplayInfoResponseParser, passing this instance, and
 * casts the outcome to PDPGraphQLProductResponse, so another type throws ClassCastException. MSG
 * embeds TAG and reads "Null response in PDPProductDisplayInfoResponseParser".
 */
package pdp.data

import app.pdp.sections.ProductDisplayInfoResponseParser
import app.product.model.PDPGraphQLProductResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PDPProductDisplayInfoResponseParser {
    companion object {
        private const val TAG = "PDPProductDisplayInfoResponseParser"
        private const val MSG = "Null response in $TAG"
    }

    /**
     * The checks are [ProductDisplayInfoResponseParser]'s; it throws ParsingException with the messages above.
     */
    fun parse(response: WFResponse<GraphQLResponse>): PDPGraphQLProductResponse =
        ProductDisplayInfoResponseParser(this).apply(response) as PDPGraphQLProductResponse
}
