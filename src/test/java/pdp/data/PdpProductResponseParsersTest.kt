package pdp.data

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.Clearance
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.models.responses.graphql.Image
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

/**
 * The product page repository's parsers: the open-box one reads the clearance product, not the
 * page's product, and rejects a missing clearance product under its own message; the images one
 * rejects an empty image list apart from a missing response; the display info one keeps the product.
 */
class PdpProductResponseParsersTest {

    private fun product(sku: String, images: List<Image>? = null) =
        GraphQLProductResponse().apply { this.sku = sku; this.images = images }

    private fun response(data: GraphQLResponseData?) =
        WFResponse(GraphQLResponse().apply { this.data = data })

    private fun parsingMessage(parse: () -> Unit): String? = try {
        parse()
        fail("no ParsingException")
        null
    } catch (e: ParsingException) {
        e.getErrorMsg()
    }

    @Test
    fun openBoxReadsTheClearanceProductAndNeedsIt() {
        val data = GraphQLResponseData().apply {
            product = product("EZD1001")
            clearance = Clearance().apply { product = product("EZD1001-OB") }
        }
        assertEquals("EZD1001-OB", PDPOpenBoxProductResponseParser().parse(response(data)).sku)

        val noClearance = GraphQLResponseData().apply { product = product("EZD1001") }
        assertEquals("Null clearance product data in PDPOpenBoxProductResponseParser",
            parsingMessage { PDPOpenBoxProductResponseParser().parse(response(noClearance)) })
        assertEquals("Null data in PDPOpenBoxProductResponseParser",
            parsingMessage { PDPOpenBoxProductResponseParser().parse(response(null)) })
    }

    @Test
    fun imagesNeedANonEmptyImageList() {
        val withImages = GraphQLResponseData().apply { product = product("EZD1002", listOf(Image())) }
        assertEquals("EZD1002", PDPProductImagesResponseParser().parse(response(withImages)).sku)

        val empty = GraphQLResponseData().apply { product = product("EZD1002", emptyList()) }
        assertEquals("Empty list in response in PDPProductImagesResponseParser",
            parsingMessage { PDPProductImagesResponseParser().parse(response(empty)) })
        val noImages = GraphQLResponseData().apply { product = product("EZD1002") }
        assertEquals("Null response in PDPProductImagesResponseParser",
            parsingMessage { PDPProductImagesResponseParser().parse(response(noImages)) })
    }

    @Test
    fun displayInfoNeedsTheProduct() {
        val data = GraphQLResponseData().apply { product = product("EZD1003") }
        assertEquals("EZD1003", PDPProductDisplayInfoResponseParser().parse(response(data)).sku)
        assertEquals("Null response in PDPProductDisplayInfoResponseParser",
            parsingMessage { PDPProductDisplayInfoResponseParser().parse(response(GraphQLResponseData())) })
    }
}
