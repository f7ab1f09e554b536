/*
 * Gson model of a card choice preview: the applicant's first name, the card name and a numeric
 * card id.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class CardChoicePreviewResponse(
    @SerializedName("firstName")
    val firstName: String? = null,
    @SerializedName("cardName")
    val cardName: String? = null,
    @SerializedName("cardIreId")
    val cardIreId: Long? = null,
)
