/*
 * Holds the parsed reply to an application submit as a tree of immutable Gson data classes, with
 * each property bound to a JSON key through SerializedName. Every property is nullable, so a key
 * that is missing or null in the JSON becomes null here, and callers must check each value before
 * use. The nested types are reached only through the top-level response's lists and the attempt
 * field.
 */
package app.offers.presentation

import com.google.gson.annotations.SerializedName

/**
 * Offers are grouped into four separate lists that share the Offer type. The top-level
 * trackingToken is a separate field from the one inside Attempt.
 */
data class PelbeTorApplicationSubmitResponse(
    @SerializedName("newOffers") val newOffers: List<Offer>?,
    @SerializedName("existingOffers") val existingOffers: List<Offer>?,
    @SerializedName("potentialOffers") val potentialOffers: List<Offer>?,
    @SerializedName("unusableOffers") val unusableOffers: List<Offer>?,
    @SerializedName("adverseActionLink") val adverseActionLink: String?,
    @SerializedName("declinedLenders") val declinedLenders: List<String>?,
    @SerializedName("trackingToken") val trackingToken: String?,
    @SerializedName("basketTotal") val basketTotal: String?,
    @SerializedName("attempt") val attempt: Attempt?,
    @SerializedName("phone") val phone: String?
){
    /**
     * The learnMore list may itself hold null entries, and monthlyPayment and lenderLogoImageId
     * are parsed as whole numbers, unlike the Double amounts.
     */
    data class Offer(
        @SerializedName("lenderId") val lenderId: String?,
        @SerializedName("offerToken") val offerToken: String?,
        @SerializedName("lenderName") val lenderName: String?,
        @SerializedName("offerType") val offerType: String?,
        @SerializedName("lenderLogoImageId") val lenderLogoImageId: Int?,
        @SerializedName("offerName") val offerName: String?,
        @SerializedName("learnMore") val learnMore: List<LearnMore?>?,
        @SerializedName("scriptInfo") val scriptInfo: ScriptInfo?,
        @SerializedName("availableBalance") val availableBalance: Double?,
        @SerializedName("monthlyPayment") val monthlyPayment: Int?,
        @SerializedName("apr") val apr: String?,
        @SerializedName("duration") val duration: String?,
        @SerializedName("totalCost") val totalCost: Double?,
        @SerializedName("downPayment") val downPayment: Double?,
        @SerializedName("offerTrackingId") val offerTrackingId: Int?,
        @SerializedName("isApplicableToBasket") val isApplicableToBasket: Boolean?
    )
    /**
     * Each instance holds one header and copy text pair from an offer's learnMore list.
     */
    data class LearnMore(
        @SerializedName("header") val header: String?,
        @SerializedName("copy") val copy: String?
    )
    /**
     * Holds only the four string values from an offer's scriptInfo object, and any of them may be
     * null.
     */
    data class ScriptInfo(
        @SerializedName("clientAuthToken") val clientAuthToken: String?,
        @SerializedName("scriptUrl") val scriptUrl: String?,
        @SerializedName("publicApiKey") val publicApiKey: String?,
        @SerializedName("url") val url: String?
    )

    /**
     * The JSON key schema_id is mapped to the camel-case property schemaId.
     */
    data class Attempt(
        @SerializedName("schema_id") val schemaId: String?,
        @SerializedName("number") val number: Int?,
        @SerializedName("atLeastOneSecondaryUsableOffer") val atLeastOneSecondaryUsableOffer: Boolean?,
        @SerializedName("trackingToken") val trackingToken: String?
    )

}
