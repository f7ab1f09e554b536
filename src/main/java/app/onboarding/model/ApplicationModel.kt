/*
 * Builds the starting state of every onboarding step from the user-info response, the lookup
 * constants and the string resources, and leaves each section open to later edits. Missing user
 * fields become empty strings, and the province code is translated through the province map once,
 * at construction. isUserInfoPrePopulated is fixed at construction, while isQuebecResident is
 * recomputed on every read.
 */
package app.onboarding.model

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.cyletra.R
import app.cyletra.model.UserInfoResponse

/**
 * Holds the state of the multi-step onboarding application.
 */
open class ApplicationModel(
    constants: ApplicationConstants,
    userInfo: UserInfoResponse,
    resources: Resources
) : BaseDataModel() {

    companion object {
        private const val QC_PROVINCE = "Quebec"
    }

    open var personalInfoDataModel: PersonalInfoDataModel = PersonalInfoDataModel(
        salutationsMap = constants.salutationsMap,
        firstName = userInfo.firstName ?: "",
        lastName = userInfo.lastName ?: "",
        emailAddress = userInfo.email ?: "",
        phoneNumber = userInfo.phoneNumber ?: "",
    )

    /**
     * addressLine2 falls back to "" rather than null. province stores the map's value for the
     * response's province key, so a missing address, a missing province or an unmapped key all
     * give "".
     */
    open var addressInfoDataModel: AddressInfo = AddressInfo(
        addressLine1 = userInfo.address?.addressOne ?: "",
        addressLine2 = userInfo.address?.addressTwo ?: "",
        city = userInfo.address?.city ?: "",
        province = constants.provinceMap[userInfo.address?.province ?: ""] ?: "",
        provinceMap = constants.provinceMap,
        postalCode = userInfo.address?.postalCode ?: ""
    )

    /**
     * These keys are the codes that EmploymentInfo.isEmployed classifies, and the values are the
     * labels it looks up in reverse. A code added here without a case there counts as employed.
     */
    open var employmentInfoDataModel: EmploymentInfo = EmploymentInfo(
        employmentStatusMap = mapOf(
            "FE" to resources.getString(R.string.cyletra_employment_info_status_full_time),
            "PE" to resources.getString(R.string.cyletra_employment_info_status_part_time),
            "SE" to resources.getString(R.string.cyletra_employment_info_status_self_employed),
            "RT" to resources.getString(R.string.cyletra_employment_info_status_retired),
            "ST" to resources.getString(R.string.cyletra_employment_info_status_student),
            "HM" to resources.getString(R.string.cyletra_employment_info_status_homemaker),
            "DS" to resources.getString(R.string.cyletra_employment_info_status_disabled),
            "SW" to resources.getString(R.string.cyletra_employment_info_status_seasonal),
            "UE" to resources.getString(R.string.cyletra_employment_info_status_unemployed_with_income),
            "UW" to resources.getString(R.string.cyletra_employment_info_status_unemployed_without_income)
        )
    )

    open var incomeInfoDataModel: IncomeInfo =
        IncomeInfo(housingTypes = listOf("Rent", "Owned", "Relatives", "Other"))

    open var securityInfoDataModel: SecurityInfoDataModel =
        SecurityInfoDataModel(securityQuestionsMap = constants.securityQIDMap)

    open val totalCreditAmount: Float = userInfo.totalAmount ?: 0.0f

    /**
     * True only when all nine fields were non-null in the response, the optional second address
     * line included; an empty string still counts as present.
     */
    open val isUserInfoPrePopulated: Boolean = (
            userInfo.firstName != null &&
                    userInfo.lastName != null &&
                    userInfo.email != null &&
                    userInfo.phoneNumber != null &&
                    userInfo.address?.addressOne != null &&
                    userInfo.address?.addressTwo != null &&
                    userInfo.address?.city != null &&
                    userInfo.address?.province != null &&
                    userInfo.address?.postalCode != null
            )

    open var tosAgreement: Boolean = false

    /**
     * Compares the stored province value, not the code, with "Quebec", and reads the current
     * address on each access, so edits made after construction are reflected.
     */
    open val isQuebecResident get() = addressInfoDataModel.province == QC_PROVINCE
}
