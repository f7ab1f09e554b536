/*
 * Hands an open-box product response to OpenBoxProductResponseParser, passing this instance, and
 * casts the result to PDPGraphQLProductResponse, so a result of any other type fails with
 * ClassCastException. The companion keeps a tag and separate messages for null data and for null
 * clearance product data.
 */
package pdp.data

import app.pdp.sections.OpenBoxProductResponseParser
import app.product.model.PDPGraphQLProductResponse
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

class PDPOpenBoxProductResponseParser {
  companion object {
    private const val TAG = "PDPOpenBoxProductResponseParser"
    private const val MSG_NULL_DATA = "Null data in PDPOpenBoxProductResponseParser"
    private const val MSG_NULL_CLEARANCE_DATA =
        "Null clearance product data in PDPOpenBoxProductResponseParser"
  }

  /**
   * The checks are [OpenBoxProductResponseParser]'s; it throws ParsingException with the messages above.
   */
  fun parse(response: WFResponse<GraphQLResponse>): PDPGraphQLProductResponse =
    OpenBoxProductResponseParser(this).apply(response) as PDPGraphQLProductResponse
}
