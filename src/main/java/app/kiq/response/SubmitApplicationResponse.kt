/*
 * Wraps a Gson-parsed reply: a nullable context string and a nullable
 * SubmitApplicationResponseData with the details.
 */
package app.kiq.response

import com.google.gson.annotations.SerializedName

data class SubmitApplicationResponse(
    @SerializedName("applicationContext") val applicationContext: String?,
    @SerializedName("applicationData") val applicationData: SubmitApplicationResponseData?
)
