package app.payment.onboarding.model

import d.a.p3.payment.PaymentMethod

/**
 * Represents a financing data model.
 *
 * @param id unique ID
 * @param name name to be shown to the user in the list of options
 * @param basketTotal the total amount displayed to the user
 * @param monthlyPayment the monthly amount that will be charged to the user
 * @param numberOfMonths the number of pay cycles the user will be made to pay
 * @param vendorName the vendor of this payment method type
 * @param learnMoreLink link to be displayed with the model
 * @param apr annual percentage rate of this financing model
 */
class FinancingDataModel(
    override val id: Int,
    override val name: String?,
    val basketTotal: String?,
    val monthlyPayment: String?,
    val apr: String?,
    val numberOfMonths: Int?,
    val vendorName: String?,
    val learnMoreLink: String?
) :

    PaymentMethod {

    /**
     * Equality is by all eight fields, not id alone. Two models with the same id but different
     * terms or display strings are unequal, and null fields match only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        // The check uses "is", so an instance of a subclass can compare equal to a base instance.
        if (other == null || (other !is FinancingDataModel)) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (basketTotal != other.basketTotal) return false
        if (monthlyPayment != other.monthlyPayment) return false
        if (apr != other.apr) return false
        if (numberOfMonths != other.numberOfMonths) return false
        if (vendorName != other.vendorName) return false
        return learnMoreLink == other.learnMoreLink
    }

    override fun hashCode(): Int {
        // Null fields contribute 0 before each multiply by 31. For example, id 5 with every other
        // field null gives 5 × 31^7, wrapped to Int.
        var result = id.hashCode()
        result = 31 * result + (if (name != null) name.hashCode() else 0)
        result = 31 * result + (if (basketTotal != null) basketTotal.hashCode() else 0)
        result = 31 * result + (if (monthlyPayment != null) monthlyPayment.hashCode() else 0)
        result = 31 * result + (if (apr != null) apr.hashCode() else 0)
        result = 31 * result + (if (numberOfMonths != null) numberOfMonths.hashCode() else 0)
        result = 31 * result + (if (vendorName != null) vendorName.hashCode() else 0)
        result = 31 * result + (if (learnMoreLink != null) learnMoreLink.hashCode() else 0)
        return result
    }

    override fun toString(): String {
        // The printed prefix is this literal, not the class name. Fields print in constructor
        // order, and null fields print as "null".
        val builder = StringBuilder("WFFinancingDataModel(id=").append(id).append(", name=").append(
            name
        ).append(", basketTotal=").append(
            basketTotal
        ).append(", monthlyPayment=").append(
            monthlyPayment
        ).append(", apr=").append(
            apr
        ).append(", numberOfMonths=").append(
            numberOfMonths
        ).append(", vendorName=").append(
            vendorName
        ).append(", learnMoreLink=")
        return builder
            .append(learnMoreLink).append(')').toString()
    }
}
