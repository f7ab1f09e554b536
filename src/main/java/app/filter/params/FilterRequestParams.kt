/*
 * Wraps a request path as a key; toQueryMap gives it as filter_request_path.
 */
package app.filter.params

import app.data.loader.key.RequestKey

data class FilterRequestParams(val currentRequestPath: String) : RequestKey {

    fun toQueryMap(): Map<String, String> {
        return mapOf(Pair<String, String>(
            "filter_request_path", currentRequestPath))
    }

}
