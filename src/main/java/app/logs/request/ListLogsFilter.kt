/*
 * Carries the three required, mutable string criteria sent as a request filter.
 */
package app.logs.request

import com.google.gson.annotations.SerializedName

data class ListLogsFilter(
    @SerializedName("from")
    var from: String,
    @SerializedName("to")
    var to: String,
    @SerializedName("query")
    var query: String
)
