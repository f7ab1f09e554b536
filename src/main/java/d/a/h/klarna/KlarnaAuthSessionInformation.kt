package d.a.h.klarna

import payment.options.platform.PaymentOptionsFromPlatform
import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 *
 * Partial customer order information for authorization session
 */
data class KlarnaAuthSessionInformation(
    @SerializedName("billing_address")
    private var billingAddress: KlarnaAuthAddress,

    @SerializedName("shipping_address")
    private var shippingAddress: KlarnaAuthAddress,
) {

    /**
     * @param billingAddress {@link PaymentOptionsFromPlatform.DefaultBillingAddress}
     * @param emailAddress {@link String}
     */
    constructor(
        billingAddress: PaymentOptionsFromPlatform.DefaultBillingAddress,
        emailAddress: String,
    ) : this(
        KlarnaAuthAddress(billingAddress, emailAddress),
        KlarnaAuthAddress(billingAddress, emailAddress),
    )

    /**
     *
     * Customer address information for klarna authorization session
     */

    data class KlarnaAuthAddress(
        @SerializedName("city")
        private var city: String?,

        @SerializedName("country")
        private var country: String?,

        @SerializedName("email")
        private var email: String?,

        @SerializedName("family_name")
        private var familyName: String?,

        @SerializedName("given_name")
        private var givenName: String?,

        @SerializedName("phone")
        private var phone: String?,

        @SerializedName("postal_code")
        private var postalCode: String?,

        @SerializedName("region")
        private var region: String?,

        @SerializedName("street_address")
        private var streetAddress: String?,

        @SerializedName("street_address2")
        private var streetAddress2: String?,
    ) {

        /**
         * @param billingAddress {@link PaymentOptionsFromPlatform.DefaultBillingAddress}
         * @param emailAddress {@link String}
         */
        constructor(
            billingAddress: PaymentOptionsFromPlatform.DefaultBillingAddress,
            emailAddress: String,
        ) : this(
            city = billingAddress.city,
            country = billingAddress.country?.shortName?.lowercase(Locale.getDefault()),
            email = emailAddress,
            familyName = billingAddress.lastName,
            givenName = billingAddress.firstName,
            phone = billingAddress.phone,
            postalCode = billingAddress.postalCode,
            region = billingAddress.state?.shortName,
            streetAddress = billingAddress.address1,
            streetAddress2 = billingAddress.address2,
        )
    }
}
