/*
 * Turns a GraphQL flash deals response into product data models for one page. parse reads the
 * belviVia node, keeps its total product count and runs each product through the product data
 * model parser with its absolute position across pages. The output carries the page number back so
 * the brick builder can decide whether to append it.
 */
package app.belvivia.landing

import app.countdown.BelviViaProductDataModel
import app.data.loader.parse.Parser
import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.BelviVia
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import d.a.sales.parser.BelviViaProductDataModelParser

class BelviViaParser constructor(private val belviViaProductDataModelParser: BelviViaProductDataModelParser) : Parser<BelviViaParser.Input, BelviViaParser.Output> {

    @Throws(ParsingException::class)
    override fun parse(input: Input): Output {
        val pageNumber = input.pageNumber
        val productsPerPage = input.productsPerPage
        val graphQLResponse = input.response.response
        // A missing belviVia node or a null product list throws ParsingException. An empty list
        // still parses, giving an empty product list.
        val belviVia: BelviVia = graphQLResponse.data?.promotions?.belviVia
            ?: throw ParsingException(TAG, MSG_NO_DATA)

        // The total comes from the response, not from the size of this page's product list.
        val totalProductCount = belviVia.totalProductCount
        val products: List<GraphQLProductResponse> = belviVia.products?:throw ParsingException(TAG, MSG_NO_PRODUCTS)
        // Position is productsPerPage * pageNumber + index; with 48 per page, the third product on
        // page 2 gets 98.
        val dataModels = products.mapIndexed { index, product ->
            belviViaProductDataModelParser.parse(BelviViaProductDataModelParser.Input(
                                              product, productsPerPage * pageNumber + index))
        }
        return Output(pageNumber, totalProductCount, dataModels)
    }

    data class Input(val pageNumber: Int, val productsPerPage: Int, val response: WFResponse<GraphQLResponse>)
    data class Output(val pageNumber: Int, val totalProductCount: Int,
                 val products: List<BelviViaProductDataModel>)

    companion object {
        private const val TAG = "BelviViaParser"
        private const val MSG_NO_DATA = "BelviVia is null in graphql response"
        private const val MSG_NO_PRODUCTS = "flash deals product list is null"
    }
}
