/*
 * Models a credit card application payload that Gson maps from JSON: applicant name and contact
 * details, an address, identifiers, a credit limit, and lists of selectable states, residence
 * types and phone types. The class and every property are open, so a subclass can override any of
 * them. Address2 reuses State2, so an address's state has the same shape as each entry in states.
 * All values are nullable and start as null, so keys missing from the JSON leave them null.
 */
package creditcard.application.response

import com.google.gson.annotations.SerializedName

open class ApplicationResponse {
    @SerializedName("uiData")
    open var uiData: ApplicationDisclosures? = null

    @SerializedName("email")
    open var email: String? = null

    @SerializedName("content")
    open var content: String? = null

    @SerializedName("title")
    open var title: String? = null

    @SerializedName("callToActionText")
    open var callToActionText: String? = null

    /**
     * Declared Long, while creditLimit is an Int, so this identifier can hold values beyond the
     * Int range.
     */
    @SerializedName("applicationId")
    open var applicationId: Long? = null

    @SerializedName("caseNumber")
    open var caseNumber: String? = null

    @SerializedName("creditLimit")
    open var creditLimit: Int? = null

    @SerializedName("phoneNumber")
    open var phoneNumber: String? = null

    @SerializedName("citiTmxUuid")
    open var citiTmxUuid: String? = null

    @SerializedName("phoneType")
    open var phoneType: String? = null

    @SerializedName("middleName")
    open var middleName: String? = null

    @SerializedName("firstName")
    open var firstName: String? = null

    @SerializedName("lastName")
    open var lastName: String? = null

    /**
     * The Kotlin name drops the "User" suffix of the JSON key isAdminUser, and the annotation
     * keeps the two linked.
     */
    @SerializedName("isAdminUser")
    open var isAdmin: Boolean? = null

    @SerializedName("termsCode")
    open var termsCode: String? = null

    @SerializedName("address")
    open var address: Address2? = null

    @SerializedName("states")
    open var states: List<State2>? = null

    @SerializedName("availableResidenceTypes")
    open var availableResidenceTypes: List<String>? = null

    @SerializedName("availablePhoneTypes")
    open var availablePhoneTypes: List<String>? = null

    class Address2 {
        @SerializedName("address1")
        var address1: String? = null

        @SerializedName("address2")
        var address2: String? = null

        @SerializedName("city")
        var city: String? = null

        /**
         * Same State2 type as the entries in states, holding a numeric id and a short name.
         */
        @SerializedName("state")
        var state: State2? = null

        @SerializedName("postalCode")
        var postalCode: String? = null
    }

    class State2 {
        @SerializedName("stateID")
        var stateID: Int? = null

        @SerializedName("shortName")
        var shortName: String? = null
    }
}
