/*
 * Posts tokenized card details to the save-card endpoint and returns the server's saved-card
 * record as a Single. The request service is fetched once from the service locator, and each
 * saveCard call builds the full URL from the configured host and a fixed path. The nested data
 * classes give the JSON body and the response through their Gson names.
 */
package app.payment.card

import app.di.ServiceLocator
import app.network.NetworkConfig
import com.google.gson.annotations.SerializedName
import com.eldaza.payment.PaymentRequests
import io.reactivex.Single

internal open class SaveCardRepository(
    requestsFactory: ServiceLocator,
    private val networkConfig: NetworkConfig
) {

    /**
     * Resolved once per repository instance, so every call reuses the same service.
     */
    private val paymentRequests = requestsFactory.getService(PaymentRequests::class.java)

    open fun saveCard(input: SaveCardInput): Single<SavedCardResponse> {
        // The host is prefixed directly and no separator is added, so the path's leading slash
        // supplies it.
        return paymentRequests.saveCard("${networkConfig.host}$SAVE_CARD_URL", input)
    }

    /**
     * Request body: each property is sent under its SerializedName key, so renaming a Kotlin
     * property is harmless, but changing an annotation value changes the payload.
     */
    data class SaveCardInput(
        @SerializedName("vault_cvv_token")
        val vaultCvvToken: String,
        @SerializedName("expiration")
        val expiration: String,
        @SerializedName("holder_name")
        val holderName: String,
        @SerializedName("vault_pan_token")
        val vaultPanToken: String,
        @SerializedName("last4")
        val last4: String,
        @SerializedName("bin")
        val bin: String,
        @SerializedName("billing_address_id")
        val billingAddressId: Long
    )

    /**
     * Response mapped by Gson. Only companyName, addressLine2 and state are declared nullable, but
     * Gson fills fields by reflection, so the non-null types are not enforced during parsing.
     */
    data class SavedCardResponse(

        @SerializedName("id")
        var id: String,

        @SerializedName("payment_method")
        var paymentMethod: String,

        @SerializedName("customer_id")
        var customerId: String,

        @SerializedName("pending_revalidation")
        var pendingRevalidation: Boolean,

        @SerializedName("address")
        var address: Address,

        @SerializedName("card_details")
        var cardDetails: CardDetails

    ) {

        data class CardDetails(

            @SerializedName("brand")
            var brand: String,

            @SerializedName("expiry_month")
            var expiryMonth: String,

            @SerializedName("expiry_year")
            var expiryYear: String,

            @SerializedName("last4")
            var last4: String

        )

        data class Address(

            @SerializedName("first_name")
            var firstName: String,

            @SerializedName("last_name")
            var lastName: String,

            @SerializedName("company_name")
            var companyName: String?,

            @SerializedName("address_line_1")
            var addressLine1: String,

            @SerializedName("address_line_2")
            var addressLine2: String?,

            @SerializedName("city")
            var city: String,

            @SerializedName("postal_code")
            var postalCode: String,

            @SerializedName("country")
            var country: String,

            @SerializedName("state")
            var state: String?

        )

    }

    private companion object {
        const val SAVE_CARD_URL = "/payment/pop_proxy/card-tokens"
    }
}
