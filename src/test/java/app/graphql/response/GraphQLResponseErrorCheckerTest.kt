package app.graphql.response

import android.app.Application
import app.commerce.models.ErrorInfo
import com.eldaza.errors.wrapped.UnexpectedException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GraphQLResponseErrorCheckerTest {

    private fun error(message: String, path: List<String>) = object : ErrorInfo() {
        override val message = message
        override val path = path
    }

    @Test
    fun passesCleanResponsesAndThrowsOnErrors() {
        // No error list and an empty one both pass the response through.
        val clean = WFResponse(GraphQLResponse())
        assertSame(clean, GraphQLResponseErrorChecker.INSTANCE.apply(clean))
        val empty = WFResponse(GraphQLResponse().apply { errors = emptyList() })
        assertSame(empty, GraphQLResponseErrorChecker.INSTANCE.apply(empty))

        // Every error goes into the thrown message.
        val failed = WFResponse(GraphQLResponse().apply {
            errors = listOf(error("bad sku", listOf("product")), error("no price", listOf("pricing")))
        })
        try {
            GraphQLResponseErrorChecker.INSTANCE.apply(failed)
            fail("errors must throw")
        } catch (e: UnexpectedException) {
            val text = e.message.orEmpty() + e.cause?.message.orEmpty()
            assertTrue(text, text.contains("bad sku = Path: [product]") && text.contains("no price = Path: [pricing]"))
        }
    }
}
