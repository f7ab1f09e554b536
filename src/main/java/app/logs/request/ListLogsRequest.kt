/*
 * Bundles a filter with paging settings into one serialized list request.
 */
package app.logs.request

import com.google.gson.annotations.SerializedName

data class ListLogsRequest(
    @SerializedName("filter")
    var filter: ListLogsFilter,
    @SerializedName("page")
    var page: Page
)
