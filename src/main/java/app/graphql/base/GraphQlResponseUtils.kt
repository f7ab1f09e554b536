package app.graphql.base

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import app.lists.rename.RepositoryRxKt
import io.reactivex.Observable
import io.reactivex.Single

const val QUERYHASH_PARAM = "queryHash"

/**
 * Every emitted response goes through BaseGraphQLErrorThrower; an exception thrown there reaches
 * subscribers as onError.
 */
fun <T: BaseGraphQLResponse> Observable<WFResponse<T>>.failOnErrors(): Observable<WFResponse<T>> {
    @Suppress("UNCHECKED_CAST")
    return this.map(BaseGraphQLErrorThrower.INSTANCE as io.reactivex.functions.Function<WFResponse<T>, WFResponse<T>>)
}

/**
 * The same check for a single response: a response with GraphQL errors reaches subscribers as
 * onError.
 */
fun <T : BaseGraphQLResponse> Single<WFResponse<T>>.failOnErrors(): Single<WFResponse<T>> =
    RepositoryRxKt.throwOnGraphQLErrorsSingle(this)
