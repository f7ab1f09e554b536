/*
 * Gson model for a card section's heading, read from JSON keys of the same names. Only title,
 * subtitle, trackingKey and url can be read from outside; the link and button values stay private
 * to the class.
 */
package obveZa.cards

import com.google.gson.annotations.SerializedName

class CardHeader(
    @field:SerializedName("title") val title: String?,
    @field:SerializedName("subtitle") val subtitle: String?,
    @field:SerializedName("trackingKey") val trackingKey: String?,
    @field:SerializedName("url") val url: String?,
    @field:SerializedName("linkText") private val linkText: String?,
    @field:SerializedName("buttonStyle") private val buttonStyle: String?,
    @field:SerializedName("linkUrl") private val linkUrl: String?,
    @field:SerializedName("ctaCopy") private val ctaCopy: String?
)
