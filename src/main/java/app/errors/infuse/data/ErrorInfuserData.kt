/*
 * Holds optional query details and a connectivity snapshot for an error, and every field defaults
 * to null.
 */
package app.errors.infuse.data

import app.connectivity.ConnectivityStateModel
import app.graphql.input.GraphQlRequest

data class ErrorInfuserData(
    val graphQLQuery: GraphQlRequest? = null,
    val queryIdentifier: String? = null,
    val queryPath: String? = null,
    val queryMap: Map<String, String>? = null,
    val connectivityStateModel: ConnectivityStateModel? = null
)
