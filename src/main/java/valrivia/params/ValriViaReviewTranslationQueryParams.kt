/*
 * Wraps a GraphQL request and a transaction id for a translation query; toMap exposes the query
 * hash and query text, leaving out transactionId.
 */
package valrivia.params

import app.data.loader.key.RequestKey
import app.graphql.input.GraphQlRequest

data class ValriViaReviewTranslationQueryParams(
    val graphQLQuery: GraphQlRequest,
    val transactionId: String
) : RequestKey {

    override fun toMap(): MutableMap<String, String> {
        return mutableMapOf(
            QUERY_HASH_KEY to graphQLQuery.hash,
            QUERY_STRING_KEY to graphQLQuery.query
        )
    }
    companion object {
        private const val QUERY_HASH_KEY = "browse_query_hash"
        private const val QUERY_STRING_KEY = "browse_query_string"
    }
}
