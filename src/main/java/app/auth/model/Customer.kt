package app.auth.model

import com.eldaza.customer.network.response.CustomerGraphQLResponse
import com.eldaza.customer.network.response.SMSNumberEnrollment

class Customer(
    var emailAddress: String = "",
    var firstName: String = "",
    var lastName: String = "",
    var customerId: String = "",
    var defaultZip: String = "",
    var defaultCity: String = "",
    var businessProgram: CustomerGraphQLResponse.BusinessProgram? = null,
    var onsiteCTAMessages: MutableList<String>? = null,
    var isEligibleForB2bBottomNav: Boolean = false,
    var isDesignServiceDesigner: Boolean = false,
    var triedAndTrue: CustomerGraphQLResponse.TriedAndTrue? = null
) {
    var numberEnrollment: SMSNumberEnrollment? = null

    /**
     * -1 when the business program, account or vertical is null.
     */
    val verticalId: Int
        get() = businessProgram?.account?.vertical?.id ?: -1

    /**
     * trim drops the separating space when either name is empty, e.g. "Ann" and "" give "Ann".
     */
    val fullName: String
        get() = "$firstName $lastName".trim()


    val experienceId: Int
        get() = businessProgram?.selectedVerticalExperience?.id ?: -1

    val hasB2bExperience: Boolean
        get() = businessProgram?.eligibleFeatures?.contains("b2bExperience") == true

    /**
     * Case-sensitive suffix check, so an upper-case domain does not match.
     */
    val isEmployee: Boolean
        get() = emailAddress.endsWith("@company.example")

    /** Whether the customer has an email address on file. */
    val hasEmail: Boolean
        get() = emailAddress.isNotEmpty()

    /**
     * A signed-in account has a customer id; a guest has none.
     */
    val isRegistered: Boolean
        get() = customerId.isNotEmpty()

    /**
     * A business customer whose account the server reports with a status other than ACTIVE;
     * customers without a business account are not restricted.
     */
    fun isRestricted(): Boolean =
        businessProgram?.account?.status?.equals("ACTIVE", ignoreCase = true) == false

    /** A customer with a business account (the protection plan screen offers such a customer the commercial plans). */
    fun isCommercial(): Boolean = businessProgram?.account != null

    /**
     * Copies every field except defaultCity and numberEnrollment, which keep their current values.
     */
    fun updateFrom(customer: Customer) {
        this.emailAddress = customer.emailAddress
        this.firstName = customer.firstName
        this.lastName = customer.lastName
        this.customerId = customer.customerId
        this.defaultZip = customer.defaultZip
        this.businessProgram = customer.businessProgram
        this.onsiteCTAMessages = customer.onsiteCTAMessages
        this.isEligibleForB2bBottomNav = customer.isEligibleForB2bBottomNav
        this.isDesignServiceDesigner = customer.isDesignServiceDesigner
        this.triedAndTrue = customer.triedAndTrue
    }
}
