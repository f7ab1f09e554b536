package app.cardchoice.request

import com.google.gson.annotations.SerializedName as b

/**
 * The four fields are nested one level down under the applicationData wrapper.
 */
class ApplicationRequestBody(@b("applicationData") private val applicationData: ApplicationData) {
    data class ApplicationData(
        @b("applicationId") private val applicationId: Long,
        @b("caseNumber") private val caseNumber: String,
        @b("productTypeInd") private val productTypeInd: Int,
        @b("productCreditUnitNumber") private val productCreditUnitNumber: String
    )
}
