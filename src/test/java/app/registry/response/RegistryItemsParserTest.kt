package app.registry.response

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The registry hub's items as the parser reads them from the registry items query: the blank gift card and empty
 * edges are left out, a product without prices keeps no price (so its buy now stays hidden), and an answer without
 * a registry or its item list, or asked without the registry's id, is refused.
 */
class RegistryItemsParserTest {

    private fun response(json: String): WFResponse<RegistryGraphQLResponse> =
        WFResponse(Gson().fromJson(json, RegistryGraphQLResponse::class.java))

    @Test
    fun itemsLeaveOutTheBlankGiftCardAndEmptyEdges() {
        val answer = response(
            """{"data":{"registryConnection":{"registries":[{"items":{"itemConnection":{"edges":[
              {"node":{"itemId":1,"quantityRequested":1,"registryProduct":{"product":{"sku":"GC1","name":"Gift card","selectedImageId":23357195}}}},
              {},
              {"node":{"itemId":2,"quantityRequested":3,"quantityFulfilled":1,"isMostWanted":true,
                "registryProduct":{"product":{"sku":"EZD1001","name":"Harlow Three-Seat Sofa","selectedImageId":5}}}}
            ]}}}]}}}"""
        )
        val items = RegistryItemsParser().parseRegistryItems(answer, 9104)
        assertEquals(listOf("Harlow Three-Seat Sofa"), items.map { it.productName })
        val sofa = items.single()
        assertEquals(9104, sofa.registryId)
        assertEquals(2L, sofa.itemid)
        assertEquals(2, sofa.quantityRemaining)
        assertTrue(sofa.isMostWanted)
        assertTrue(sofa.salePrice.isNaN())
    }

    @Test
    fun anAnswerWithoutTheRegistryOrItsItemsIsRefused() {
        val parser = RegistryItemsParser()
        assertThrows(ParsingException::class.java) { parser.parseRegistryItems(response("""{"data":{"registryConnection":{"registries":[]}}}"""), 9104) }
        assertThrows(ParsingException::class.java) { parser.parseRegistryItems(response("""{"data":{"registryConnection":{"registries":[{}]}}}"""), 9104) }
        // Without the registry's id even a full answer is refused.
        val full = response("""{"data":{"registryConnection":{"registries":[{"items":{"itemConnection":{"edges":[]}}}]}}}""")
        assertEquals(emptyList<Any>(), parser.parseRegistryItems(full, 9104))
        assertThrows(ParsingException::class.java) { parser.parseRegistryItems(full, null) }
    }
}
