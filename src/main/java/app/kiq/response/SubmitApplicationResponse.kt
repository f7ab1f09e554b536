package app.kiq.response

import com.google.gson.annotations.SerializedName as b

/**
 * Both parts are nullable, so applicationData can be absent.
 */
data class SubmitApplicationResponse(
    @b("applicationContext") val applicationContext: String?,
    @b("applicationData") val applicationData: SubmitApplicationResponseData?
)
