/*
 * Gson model of the full question set, split into credit and non-credit lists read from the
 * "...Sets" keys.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class KIQQuestionsResponse(
    @SerializedName("creditQuestionSets")
    val creditQuestions: List<CreditQuestionResponse>? = null,
    @SerializedName("nonCreditQuestionSets")
    val nonCreditQuestions: List<NonCreditQuestionResponse>? = null
)
