package listservice.parser

import com.eldaza.errors.wrapped.ParsingException
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

/** The registry lists card takes the first registry of the response; a response without one fails to parse. */
class FavoritesRegistryDataParserTest {

    private fun response(json: String) = WFResponse(Gson().fromJson(json, RegistryGraphQLResponse::class.java))

    @Test
    fun theFirstRegistryOfTheConnectionIsParsed() {
        val model = FavoritesRegistryDataParser().parse(response(
            """{"data":{"registryConnection":{"registries":[{"name":"Ours","registryId":12,"itemCount":3},{"name":"Theirs"}]}}}"""))

        assertEquals("Ours", model.getRegistryName())
        assertEquals(12, model.registryId)
        assertEquals(3, model.getRegistryItemCount())
    }

    @Test
    fun aResponseWithoutARegistryFailsToParse() {
        val parser = FavoritesRegistryDataParser()
        listOf(
            """{"data":{"registryConnection":{"registries":[]}}}""",
            """{"data":{"registryConnection":{}}}""",
            """{}"""
        ).forEach { json -> assertThrows(ParsingException::class.java) { parser.parse(response(json)) } }
        assertThrows(ParsingException::class.java) { parser.parse(null) }
    }
}
