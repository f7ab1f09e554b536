/*
 * Request paging: the nextPageCursor property is sent as JSON key cursor and may be null.
 */
package app.logs.request

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("cursor")
    var nextPageCursor: String?,
    @SerializedName("limit")
    var limit: Int
)
