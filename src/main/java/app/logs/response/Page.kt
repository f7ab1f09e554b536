/*
 * Response paging info; after is nullable and defaults to empty.
 */
package app.logs.response

import com.google.gson.annotations.SerializedName

data class Page(
    @SerializedName("after")
    val after: String? = ""
)
