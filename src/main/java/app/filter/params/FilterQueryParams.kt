/*
 * Wraps a GraphQL request as a request key; toQueryMap gives its hash and query text under fixed
 * keys for the error transformer.
 */
package app.filter.params

import app.data.loader.key.RequestKey
import app.graphql.input.GraphQlRequest

data class FilterQueryParams(val graphQLQuery: GraphQlRequest) : RequestKey {

    fun toQueryMap(): Map<String, String> {
        return mapOf(
            Pair<String, String>("filter_query_hash", graphQLQuery.hash),
            Pair<String, String>("filter_query_string",
                graphQLQuery.query)
        )
    }

}
