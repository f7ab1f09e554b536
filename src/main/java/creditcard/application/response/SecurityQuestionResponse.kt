/*
 * Wraps a security question reply: a context string plus the applicationData payload, each null
 * when absent.
 */
package creditcard.application.response

import com.google.gson.annotations.SerializedName

data class SecurityQuestionResponse(
    @SerializedName("applicationContext")
    var applicationContext: String? = null,

    @SerializedName("applicationData")
    var securityQuestionResponseData: SecurityQuestionResponseData? = null,
)
