/*
 * Holds the income step's answers as strings, next to the housing choices offered, and compares
 * and hashes by value over the five constructor fields.
 */
package app.onboarding.model

open class IncomeInfo(
    open var personalIncome: String = "",
    open var householdIncome: String = "",
    open var housingType: String = "",
    open var monthlyHousingCost: String = "",
    open val housingTypes: List<String>,
) {

    companion object {
        private const val RENT = "Rent"
        private const val OWNED = "Owned"
        private const val RELATIVES = "Relatives"
        private const val OTHER = "Other"
    }

    /**
     * Left out of equals, hashCode and toString, so two instances that differ only in this flag
     * compare equal and print the same.
     */
    open var showMonthlyExpenses = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IncomeInfo) return false
        if (personalIncome != other.personalIncome) return false
        if (householdIncome != other.householdIncome) return false
        if (housingType != other.housingType) return false
        if (monthlyHousingCost != other.monthlyHousingCost) return false
        if (housingTypes != other.housingTypes) return false
        return true
    }

    /**
     * Uses the same five fields as equals with the 31 multiplier. The housingTypes list is hashed
     * element by element in order, so the same choices in a different order give a different hash.
     */
    override fun hashCode(): Int {
        var result = personalIncome.hashCode()
        result = 31 * result + householdIncome.hashCode()
        result = 31 * result + housingType.hashCode()
        result = 31 * result + monthlyHousingCost.hashCode()
        result = 31 * result + housingTypes.hashCode()
        return result
    }

    override fun toString(): String =
        "IncomeInfoDataModel(personalIncome=$personalIncome, householdIncome=$householdIncome, " +
            "housingType=$housingType, monthlyHousingCost=$monthlyHousingCost, housingTypes=$housingTypes)"
}
