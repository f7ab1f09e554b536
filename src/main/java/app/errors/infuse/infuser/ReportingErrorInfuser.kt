/*
 * Collects optional query details and a connectivity snapshot for one error wrapper, then writes
 * them into its slush data. Instances come only from wrap, which fixes the target error. Setters
 * store values, and build copies each non-null one across.
 */
package app.errors.infuse.infuser

import app.connectivity.ConnectivityStateModel
import app.graphql.input.GraphQlRequest
import com.eldaza.errors.AbstractErrorWrapper

class ReportingErrorInfuser<E : AbstractErrorWrapper> private constructor() : InfuserBuilder<E> {

    companion object {
        /**
         * The declared return type has no members, so callers cast to ReportingErrorInfuser before
         * calling any setter.
         */
        fun <E : AbstractErrorWrapper> wrap(exception: E): InfuserBuilder<E> =
            ReportingErrorInfuser<E>().apply { this.exception = exception }
    }

    private var exception: AbstractErrorWrapper? = null
    private var graphQLQuery: GraphQlRequest? = null
    private var queryIdentifier: String? = null
    private var queryPath: String? = null
    private var queryMap: Map<String, String>? = null
    private var connectivityStateModel: ConnectivityStateModel? = null

    fun setConnectivityState(state: ConnectivityStateModel): InfuserBuilder<E> {
        this.connectivityStateModel = state
        return this
    }


    fun setGraphQLQuery(graphQLQuery: GraphQlRequest): InfuserBuilder<E> {
        this.graphQLQuery = graphQLQuery
        return this
    }

    fun setQueryIdentifier(identifier: String): InfuserBuilder<E> {
        this.queryIdentifier = identifier
        return this
    }

    fun setQueryMap(map: Map<String, String>): InfuserBuilder<E> {
        this.queryMap = map
        return this
    }

    fun setQueryPath(path: String): InfuserBuilder<E> {
        this.queryPath = path
        return this
    }

    /**
     * Writes in a fixed order: connectivity map entries, then query_hash and query_string,
     * query_id, query_path, and finally every queryMap entry under its own key. Unset fields add
     * nothing.
     */
    fun build(): E {
        exception?.let { ex ->
            connectivityStateModel?.let { connectivityStateModel ->
                for ((key, value) in connectivityStateModel.toMap()) {
                    ex.addSlushData(key, value)
                }
            }
            graphQLQuery?.let { graphQLQuery ->
                ex.addSlushData("query_hash", graphQLQuery.hash)
                ex.addSlushData("query_string", graphQLQuery.query)
            }

            queryIdentifier?.let { queryIdentifier ->
                ex.addSlushData("query_id", queryIdentifier)
            }

            queryPath?.let { queryPath ->
                ex.addSlushData("query_path", queryPath)
            }
            queryMap?.let { queryMap ->
                for ((key, value) in queryMap) {
                    ex.addSlushData(key, value)
                }
            }

        }
        // Returns the same wrapper that wrap stored, typed back as E.
        return exception as E
    }
}
