/*
 * Models the JSON body for a submit, which Gson writes as an applicationData object holding the
 * id, case number, product type indicator and credit unit number, private fields included.
 */
package app.cardchoice.request

import com.google.gson.annotations.SerializedName

class ApplicationRequestBody(@SerializedName("applicationData") private val applicationData: ApplicationData) {
    data class ApplicationData(
        @SerializedName("applicationId") private val applicationId: Long,
        @SerializedName("caseNumber") private val caseNumber: String,
        @SerializedName("productTypeInd") private val productTypeInd: Int,
        @SerializedName("productCreditUnitNumber") private val productCreditUnitNumber: String
    )
}
