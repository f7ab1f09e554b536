/*
 * Pairs a nullable application status with the applicant's full name, and compares and hashes by
 * both fields.
 */
package app.onboarding.model

import app.databinding26.model.BaseDataModel
import app.financing.error.ApplicationStatus

open class ApplicationError (open val state: ApplicationStatus?, open val fullName: String) : BaseDataModel() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApplicationError) return false
        if (state != other.state) return false
        if (fullName != other.fullName) return false
        return true
    }

    override fun hashCode(): Int {
        // A null state hashes as 0, then fullName is folded in with the 31 multiplier, matching
        // the two fields that equals checks.
        var result = state?.hashCode() ?: 0
        result = 31 * result + fullName.hashCode()
        return result
    }

    override fun toString(): String = "ApplicationErrorDataModel(state=$state, fullName=$fullName)"
}
