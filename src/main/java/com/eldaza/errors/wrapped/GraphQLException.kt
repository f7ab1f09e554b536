/*
 * Wraps GraphQL error text in an error wrapper, stored as slush data under a fixed key, with no
 * cause.
 */
package com.eldaza.errors.wrapped

import com.eldaza.errors.AbstractErrorWrapper

class GraphQLException(logTag: String, logMsg: String, graphQLErrorData: String) :
    AbstractErrorWrapper(logTag, logMsg, null) {
    init {
        addSlushData(LOG_KEY, graphQLErrorData)
    }

    companion object {
        private const val LOG_KEY = "GRAPHQL"
    }
}
