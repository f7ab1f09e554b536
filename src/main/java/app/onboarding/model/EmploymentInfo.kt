/*
 * Holds the applicant's employment answers and decides whether the chosen status counts as
 * employed. The status is stored as a display label, so isEmployed looks it up in reverse in
 * employmentStatusMap to find its code before classifying it.
 */
package app.onboarding.model

import app.databinding26.model.BaseDataModel

/**
 * Represents employment information for an applicant during the onboarding process.
 */
open class EmploymentInfo(
    open var jobTitle: String = "",
    open var employerName: String = "",
    open var employerPhone: String = "",
    open var employmentStatus: String = "",
    open val employmentStatusMap: Map<String, String>,
) : BaseDataModel() {

    companion object {
        private const val KEY_FULL_TIME = "FE"
        private const val KEY_PART_TIME = "PE"
        private const val KEY_SELF_EMPLOYED = "SE"
        private const val KEY_RETIRED = "RT"
        private const val KEY_STUDENT = "ST"
        private const val KEY_HOMEMAKER = "HM"
        private const val KEY_DISABILITY = "DS"
        private const val KEY_SEASONAL = "SW"
        private const val KEY_UNEMPLOYED_WITH_INCOME = "UE"
        private const val KEY_UNEMPLOYED_WITHOUT_INCOME = "UW"
    }

    /**
     * `true` if the user is considered "employed" based on the chosen `employmentStatus`.
     */
    open fun isEmployed(): Boolean {
        // An empty status, meaning nothing has been chosen, is treated as not employed.
        if (employmentStatus.isEmpty()) return false

        // Looks up the code from the label: if several codes share the label, the first in the
        // map's iteration order wins, and a label missing from the map returns true at once.
        val selectedKey = employmentStatusMap
            .filter { it.value == employmentStatus }
            .keys.firstOrNull() ?: return true

        // The six non-working codes give false and every other code gives true. For example, a
        // status equal to the label under "ST" yields false, and the label under "SW" yields true.
        return when (selectedKey) {
            KEY_HOMEMAKER, KEY_STUDENT, KEY_DISABILITY, KEY_RETIRED,
            KEY_UNEMPLOYED_WITH_INCOME, KEY_UNEMPLOYED_WITHOUT_INCOME,
            -> false

            else -> true
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EmploymentInfo) return false
        if (jobTitle != other.jobTitle) return false
        if (employerName != other.employerName) return false
        if (employerPhone != other.employerPhone) return false
        if (employmentStatus != other.employmentStatus) return false
        if (employmentStatusMap != other.employmentStatusMap) return false
        return true
    }

    override fun hashCode(): Int {
        var result = jobTitle.hashCode()
        result = 31 * result + employerName.hashCode()
        result = 31 * result + employerPhone.hashCode()
        result = 31 * result + employmentStatus.hashCode()
        result = 31 * result + employmentStatusMap.hashCode()
        return result
    }

    override fun toString(): String =
        "EmploymentInfoDataModel(jobTitle=$jobTitle, employerName=$employerName, employerPhone=$employerPhone, " +
            "employmentStatus=$employmentStatus, employmentStatusMap=$employmentStatusMap)"
}
