/*
 * Gson model of templated rich text whose content contains {name} placeholders. resolveSubMessages
 * replaces each placeholder with the HTML that toHtml renders from the matching sub-message's
 * message, and it goes two levels deep.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class Message(
    @SerializedName("content") val content: String? = null,
    @SerializedName("isSelfContained") val isSelfContained: Boolean? = null,
    @SerializedName("isEmphasis") val isEmphasis: Boolean? = null,
    @SerializedName("isSuperScript") val isSuperScript: Boolean? = null,
    @SerializedName("subMessages") val subMessages: List<SubMessages>? = null
) {

    /**
     * Operates on its argument, not on this. Flag priority is selfContained, then superscript,
     * then emphasis; with no flag set, the raw content is returned, so null stays null.
     */
    fun toHtml(message: Message, hasBoldTextTag: Boolean): String? = when {
        message.isSelfContained == true -> "${message.content}<br>"

        message.isSuperScript == true -> StringBuilder("<sup>").append(message.content)
            .append("</sup>").toString()

        message.isEmphasis == true -> if (hasBoldTextTag) {
            StringBuilder("<b>")
                .append(message.content)
                .append("</b>")
        } else {
            StringBuilder("<font color='#7f187f'>")
                .append(message.content)
                .append("</font>")
        }.toString()

        else -> message.content
    }

    /**
     * Example: content "Save {rate}" with a sub-message named rate, content "5%" and isEmphasis
     * set, with bold on, gives "Save <b>5%</b>". Second-level keys are searched across the whole
     * result, so they also match placeholders that earlier replacements inserted.
     */
    fun resolveSubMessages(hasBoldTextTag: Boolean): String {
        var finalMessage = content.orEmpty()
        subMessages?.forEach { subMessages ->
            val key = StringBuilder().append('{').append(subMessages.name).append('}').toString()
            val star = toHtml(subMessages.message, hasBoldTextTag).orEmpty()
            finalMessage = finalMessage.replace(key, star, ignoreCase = false)

            subMessages.message.subMessages?.forEach { subMessage ->
                val subKey = StringBuilder().append('{').append(subMessage.name).append('}').toString()
                val subStar = toHtml(subMessage.message, hasBoldTextTag).orEmpty()
                finalMessage = finalMessage.replace(subKey, subStar, ignoreCase = false)
            }
        }
        return finalMessage
    }
}
