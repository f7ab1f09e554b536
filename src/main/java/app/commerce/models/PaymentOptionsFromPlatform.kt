/*
 * Holds one payment option as Gson reads it, with a nested billing address whose country and state
 * are small objects carrying a short name. Every property is nullable and defaults to null, so a
 * key missing from the payload leaves null instead of failing, and callers must check each one
 * before use. Because every parameter has a default, the classes also get no-argument
 * constructors.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

/**
 * The __typename key fills type, and last4 also accepts lastFourDigits; typeId, last4 and
 * holderName are val, so only parsing or copy sets them, while requiresFinalization and
 * requiresReauthorization arrive as strings.
 */
data class PaymentOptionsFromPlatform(
    @SerializedName("authorizationToken")
    var authorizationToken: String? = null,
    @SerializedName("clientToken")
    var clientToken: String? = null,
    @SerializedName("defaultBillingAddress")
    var defaultBillingAddress: DefaultBillingAddress? = null,
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("paymentMethodCategory")
    var paymentMethodCategory: String? = null,
    @SerializedName("paymentMethodId")
    var paymentMethodId: Int? = null,
    @SerializedName("requiresFinalization")
    var requiresFinalization: String? = null,
    @SerializedName("requiresReauthorization")
    var requiresReauthorization: String? = null,
    @SerializedName("sessionId")
    var sessionId: String? = null,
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
    var paymentMethodName: String? = null,
    @SerializedName("isRevalidationRequired")
    var isRevalidationRequired: Boolean? = null
) {
    /**
     * All address fields are nullable strings except country and state, which are nested objects.
     */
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
        var email: String? = null,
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
         * Carries only the country's short name; State below has the same single-field shape.
         */
        data class Country(
            @SerializedName("shortName")
            var shortName: String? = null
        )

        data class State(
            @SerializedName("shortName")
            var shortName: String? = null
        )
    }
}
