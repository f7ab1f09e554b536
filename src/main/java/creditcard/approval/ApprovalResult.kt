/*
 * Carries the applicant's name, a result message and an optional support number. fromResponse
 * takes the names from the basic info, using empty strings when it is null. It requires a message:
 * a null message throws NullPointerException.
 */
package creditcard.approval

import creditcard.application.response.SecurityQuestionResponseData
import app.model.BasicInfoDataModel

open class ApprovalResult(open val firstName: String, open val lastName: String, open val message: String, open val customerSupportNumber: String?) {

    companion object {
        fun fromResponse(response: SecurityQuestionResponseData, basicInfo: BasicInfoDataModel?): ApprovalResult {
            val firstName = basicInfo?.firstName ?: ""
            val lastName = basicInfo?.lastName ?: ""
            val message = response.message!!
            val customerSupportNumber = response.customerServicePhoneNumber
            return ApprovalResult(firstName, lastName, message, customerSupportNumber)
        }
    }

}
