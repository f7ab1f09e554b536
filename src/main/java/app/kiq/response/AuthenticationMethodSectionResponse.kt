/*
 * Gson model of a section's nullable title and subtitle, which stay mutable after parsing.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class AuthenticationMethodSectionResponse(
    @SerializedName("subtitle")
    var subtitle: String? = null,
    @SerializedName("title")
    var title: String? = null,
)
