package app.graphql.base

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.BaseGraphQLResponse
import io.reactivex.Observable

const val QUERYHASH_PARAM = "queryHash"

/**
 * Every emitted response goes through BaseGraphQLErrorThrower; an exception thrown there reaches
 * subscribers as onError.
 */
fun <T: BaseGraphQLResponse> Observable<WFResponse<T>>.failOnErrors(): Observable<WFResponse<T>> {
    @Suppress("UNCHECKED_CAST")
    return this.map(BaseGraphQLErrorThrower.INSTANCE as io.reactivex.functions.Function<WFResponse<T>, WFResponse<T>>)
}
