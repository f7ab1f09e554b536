package app.blockbuilder.category

import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The category page's query: the request body it posts (operation name, variables, document).
 */
class CategoryBlocksQueryTest {

    @Test
    fun requestBodyCarriesOperationVariablesAndDocument() {
        val body = CategoryBlocksQuery("cat-7").composeRequestBody().utf8()
        assertTrue(body, body.contains("\"operationName\":\"GetCategoryBlockBuilder\""))
        assertTrue(body, body.contains("\"variables\":{\"categoryId\":\"cat-7\"}"))
        assertTrue(body, body.contains("\"query\":\"query GetCategoryBlockBuilder"))
    }
}
