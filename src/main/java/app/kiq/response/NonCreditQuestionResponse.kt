/*
 * Gson model of one non-credit question, mirroring the credit model but using the nonCreditChoice
 * and nonCreditQuestionRelativeOrder keys.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class NonCreditQuestionResponse(
    @SerializedName("nonCreditQuestion")
    val nonCreditQuestion: String? = null,
    @SerializedName("nonCreditChoice")
    val answers: List<String>? = null,
    @SerializedName("nonCreditQuestionRelativeOrder")
    val questionOrder: Int? = null
)
