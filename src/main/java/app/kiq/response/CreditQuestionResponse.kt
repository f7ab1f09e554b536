/*
 * Gson model of one credit question; answers and questionOrder read the JSON keys creditChoice and
 * creditQuestionRelativeOrder.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class CreditQuestionResponse(
    @SerializedName("creditQuestion")
    val creditQuestion: String? = null,
    @SerializedName("creditChoice")
    val answers: List<String>? = null,
    @SerializedName("creditQuestionRelativeOrder")
    val questionOrder: Int? = null
)
