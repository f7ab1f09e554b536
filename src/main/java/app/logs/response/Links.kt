/*
 * Response link holder; next is nullable and defaults to an empty string.
 */
package app.logs.response

import com.google.gson.annotations.SerializedName

data class Links(
    @SerializedName("next")
    val next: String? = ""
)
