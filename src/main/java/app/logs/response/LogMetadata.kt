/*
 * Response metadata that wraps the response-package Page, not the request Page.
 */
package app.logs.response

import com.google.gson.annotations.SerializedName

data class LogMetadata(
    @SerializedName("page")
    val page: Page
)
