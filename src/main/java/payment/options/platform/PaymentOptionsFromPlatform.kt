/*
 * Holds one payment option from the platform's JSON response, filled in by Gson through the field
 * names in each SerializedName annotation. Every property is nullable with a default, so a key
 * missing from the JSON leaves that property null. The private properties cannot be read from
 * outside, but as constructor properties of a data class they still count in equals, hashCode,
 * toString and copy. Two fields accept more than one key: last4 also reads "lastFourDigits", and
 * monthlyPayment reads any of three keys. If a response holds more than one of them, Gson keeps
 * the value it reads last.
 */
package payment.options.platform

import com.google.gson.annotations.SerializedName

/**
 * Get payment options from Platform response
 */
data class PaymentOptionsFromPlatform(
    @SerializedName("authorizationToken")
    private var authorizationToken: String? = null,
    @SerializedName("clientToken")
    private var clientToken: String? = null,
    @SerializedName("defaultBillingAddress")
    var defaultBillingAddress: DefaultBillingAddress? = null,
    @SerializedName("id")
    private var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("paymentMethodCategory")
    private var paymentMethodCategory: String? = null,
    @SerializedName("paymentMethodId")
    var paymentMethodId: Int? = null,
    @SerializedName("requiresFinalization")
    private var requiresFinalization: String? = null,
    @SerializedName("requiresReauthorization")
    private var requiresReauthorization: String? = null,
    @SerializedName("sessionId")
    private var sessionId: String? = null,
    @SerializedName("__typename")
    var type: String? = null,
    @SerializedName("token")
    var token: String? = null,
    @SerializedName("typeId")
    val typeId: Int? = null,
    @SerializedName(value = "last4", alternate = ["lastFourDigits"])
    val last4: String? = null,
    @SerializedName("holderName")
    val holderName: String? = null,
    @SerializedName("paymentMethodName")
    private var paymentMethodName: String? = null,
    @SerializedName("isRevalidationRequired")
    private var isRevalidationRequired: Boolean? = null,
    @SerializedName("email")
    var email: String? = null,
    @SerializedName("basketTotal")
    var basketTotal: String? = null,
    @SerializedName(value = "monthlyPayment", alternate = ["wfinMonthlyPayment", "paybrightMonthlyPayment"])
    var monthlyPayment: String? = null,
    @SerializedName("apr")
    var apr: String? = null,
    @SerializedName("numberOfMonths")
    var numberOfMonths: Int? = null,
    @SerializedName("vendorName")
    var vendorName: String? = null,
    @SerializedName("learnMoreLink")
    var learnMoreLink: String? = null
) {

    // Billing address nested under "defaultBillingAddress". Its email is private and separate from
    // the outer email, so a parsed address email cannot be read outside this class.
    data class DefaultBillingAddress(
        @SerializedName("address1")
        var address1: String? = null,
        @SerializedName("address2")
        var address2: String? = null,
        @SerializedName("city")
        var city: String? = null,
        @SerializedName("country")
        var country: Country? = null,
        @SerializedName("email")
        private var email: String? = null,
        @SerializedName("firstName")
        var firstName: String? = null,
        @SerializedName("lastName")
        var lastName: String? = null,
        @SerializedName("phone")
        var phone: String? = null,
        @SerializedName("postalCode")
        var postalCode: String? = null,
        @SerializedName("state")
        var state: State? = null
    ) {

        /**
         * Country arrives as a JSON object, not a plain string, and only its "shortName" member is
         * mapped.
         */
        data class Country(
            @SerializedName("shortName")
            var shortName: String? = null
        )

        /**
         * Maps "state" the same way as Country, keeping only "shortName".
         */
        data class State(
            @SerializedName("shortName")
            var shortName: String? = null
        )
    }
}
