package app.core.graphql.response

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse

/**
 * Checks on the shop's GraphQL answers before they are cached.
 */
object ResponseHelper {

    /** An answer is kept when it carries a response with data and without errors. */
    fun responseValidator(): (WFResponse<GraphQLResponse>) -> Boolean = { answer ->
        val response = answer.response
        response != null && response.data != null && !response.hasErrors()
    }
}
