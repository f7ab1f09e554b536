/*
 * Gson mapping for a saved card: each field is read from its snake_case JSON key or from the
 * camelCase alternate name, and Gson writes only the snake_case key.
 */
package app.calmetia.repository.onboarding

import com.google.gson.annotations.SerializedName

/**
 * tokenId is read from token_id and validAddressIds from addresses_shipped_to_previously, so the
 * annotation values, not the property names, decide which JSON keys are parsed.
 */
data class SavedCardDto(
    @SerializedName(value = "card_holder_name", alternate = ["cardHolderName"]) var cardHolderName: String,
    @SerializedName(value = "credit_card_type_id", alternate = ["creditCardTypeId"]) var creditCardTypeId: Int = 0,
    @SerializedName(value = "masked_card_number", alternate = ["maskedCardNumber"]) var maskedCardNumber: String,
    @SerializedName(value = "payment_method_id", alternate = ["paymentMethodId"]) var paymentMethodId: String,
    @SerializedName(value = "token_id", alternate = ["tokenId"]) var tokenId: String,
    @SerializedName(value = "addresses_shipped_to_previously", alternate = ["validAddressIds"]) var validAddressIds: List<Long>
)
