package app.common.extensions

import app.graphql.response.BaseGraphQLErrorChecker
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import io.reactivex.Observable

/**
 * Passes replies without GraphQL errors on unchanged (an empty error list counts as none) and
 * fails the stream for the others through the app's GraphQL error checker (which logs them), so a
 * reply that arrived with errors reaches the subscriber's error handler instead of its mapping step.
 */
@Suppress("UNCHECKED_CAST")
fun <T : BaseGraphQLResponse> Observable<WFResponse<T>>.checkGraphQLErrors(): Observable<WFResponse<T>> =
    map { BaseGraphQLErrorChecker.INSTANCE.apply(it) as WFResponse<T> }
