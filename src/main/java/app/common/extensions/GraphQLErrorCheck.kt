package app.common.extensions

import com.eldaza.errors.wrapped.GraphQLException
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import io.reactivex.Observable

private const val TAG = "GraphQLErrorCheck"

/**
 * Passes replies without GraphQL errors on unchanged (an empty error list counts as none) and
 * fails the stream with a GraphQLException for the others, so a reply that arrived with errors
 * reaches the subscriber's error handler instead of its mapping step.
 */
fun <T : BaseGraphQLResponse> Observable<WFResponse<T>>.checkGraphQLErrors(): Observable<WFResponse<T>> =
    flatMap { reply ->
        val errors = reply.response?.errors?.takeIf { it.isNotEmpty() }
        if (errors == null) {
            Observable.just(reply)
        } else {
            val text = errors.joinToString("") { "${it.message} = Path: ${it.path}" }
            Observable.error<WFResponse<T>>(GraphQLException(TAG, text, text))
        }
    }
