/*
 * Gson model of a card offer response: pre-approval text, promotion amounts, disclosure texts and
 * titles, and financing details. Gson can use the implicit no-argument constructor, so keys
 * missing from the JSON leave each property at its initializer, either null or an empty string.
 * The wire key is always the SerializedName value, which mixes snake_case and camelCase and often
 * differs from the Kotlin name, so renaming a property leaves parsing unchanged while editing an
 * annotation changes it.
 */
package creditcard.apply.offer

import com.google.gson.annotations.SerializedName

class CardOffer {

    @SerializedName("prescreen_id")
    var prescreenId: Long? = null

    @SerializedName("pre_approved_description")
    var preApprovedDescription: String = ""

    @SerializedName("customer_approved_subtitle_message")
    var customerApprovedMessage: String = ""

    @SerializedName("first_order_promotion_message")
    var firstOrderPromotionMessage: String? = null

    @SerializedName("financing_promotion_message")
    var financingPromoMsg: String? = null

    @SerializedName("order_total_amount")
    var orderTotalAmount: Double? = null

    @SerializedName("show_offer")
    var showOffer: Boolean? = null

    @SerializedName("citiRtpsFirstDisclosure")
    var firstOfferDisclosure: String? = null

    @SerializedName("citiRtpsFirstDisclosureTitle")
    var firstOfferDisclosureTitle: String? = null

    @SerializedName("citiRtpsSecondDisclosure")
    var secondOfferDisclosure: String? = null

    @SerializedName("citiRtpsSecondDisclosureTitle")
    var secondOfferDisclosureTitle: String? = null

    @SerializedName("landingPageUrl")
    var landingPageUrl: String? = null

    @SerializedName("offerDetailsTitle")
    var offerDetailsTitle: String? = null

    @SerializedName("ctaButtonText")
    var successButtonText: String? = null

    /**
     * Entries are Disclosure tag and text pairs read from the disclosureMap key.
     */
    @SerializedName("disclosureMap")
    var disclosureSuperScriptTagValues: List<Disclosure>? = null

    /**
     * The promo discount and minimum parse as integers, while the two promo subtotals below arrive
     * as strings.
     */
    @SerializedName("first_order_promo_discount")
    var promoAmount: Int? = null

    @SerializedName("first_order_promo_minimum")
    var promoMinSubTotal: Int? = null

    @SerializedName("firstOrderPromoSubtotal")
    var promoSubTotal: String? = null

    @SerializedName("firstOrderPromoSubtotalAfterDiscount")
    var promoSubTotalAfterDiscount: String? = null

    @SerializedName("card_image_id")
    var cardImageIreId: Long? = null

    @SerializedName("disclosures")
    private var disclosures: List<*>? = null

    @SerializedName("financing_program_model")
    var financingProgramModel: FinancingProgram? = null

    class Disclosure {
        @SerializedName("tag")
        var tag: String? = null

        @SerializedName("text")
        var text: String? = null
    }

    class FinancingProgram {
        @SerializedName("promotion_id")
        var promotionId: Long? = null
    }
}
