package app.graphql.input

import com.google.gson.Gson

/**
 * Takes a [GraphQlRequest] as an argument and constructs a request object holding its hash
 * and its fields serialized to JSON as variables.
 */
class PersistedQueryRequest<T : GraphQlRequest>(request: T) {
    private var hash = request.hash
    /**
     * Gson writes the request's fields, private ones included. Null fields are omitted.
     */
    private var variables = Gson().toJson(request)
}
