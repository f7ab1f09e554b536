/*
 * Reads the option images from a GraphQL response by running
 * HotDealsProductOptionImagesParserFunction, built with this parser, and casting its result. The
 * unchecked cast checks that the result is a List but not that its elements are Image.
 */
package d.a.f.hotdeals.parsing

import app.hotdeals.HotDealsProductOptionImagesParserFunction
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.Image

internal class ProductOptionImagesQueryParser {
    private companion object {
        const val TAG = "HotDealsProductOptionImagesQueryParser"
        const val ERROR_BAD_DATA_FROM_SERVER = "Bad server data"
    }

    /** The images of the chosen options, as HotDealsProductOptionImagesParserFunction reads it from the response. */
    @Suppress("UNCHECKED_CAST")
    fun parse(response: WFResponse<GraphQLResponse>): List<Image> =
        HotDealsProductOptionImagesParserFunction(this).apply(response) as List<Image>
}
