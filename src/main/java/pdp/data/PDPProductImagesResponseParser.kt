/*
 * Delegates image response parsing to ProductImagesResponseParser, passing this instance, and
 * casts its result to PDPGraphQLProductResponse, so any other result type throws
 * ClassCastException. The companion defines two messages, one for a null response and one for an
 * empty list, and each ends with TAG.
 */
package pdp.data

import app.pdp.sections.ProductImagesResponseParser
import app.product.model.PDPGraphQLProductResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PDPProductImagesResponseParser {
    companion object {
        private const val TAG = "PDPProductImagesResponseParser"
        private const val MSG_NULL = "Null response in $TAG"
        private const val MSG_EMPTY_LIST = "Empty list in response in $TAG"
    }

    /**
     * The checks are [ProductImagesResponseParser]'s; it throws ParsingException with the messages above.
     */
    fun parse(response: WFResponse<GraphQLResponse>): PDPGraphQLProductResponse =
        ProductImagesResponseParser(this).apply(response) as PDPGraphQLProductResponse
}
