/*
 * Holds the gift card configuration as Gson deserializes it from JSON: FAQs, delivery methods,
 * selectable amounts, style categories, a default amount, promo settings and a terms link. Every
 * property is nullable and defaults to null, so a key missing from the JSON stays null and readers
 * must handle that case. SerializedName maps JSON keys that differ from the property names.
 */
package d.a.giftcard.config

import com.google.gson.annotations.SerializedName
import com.eldaza.giftcard.networkmodel.WFGiftcardStyleCategory

class GiftCardConfig {
    @SerializedName("giftcard_faqs")
    val faqs: List<GiftCardFaq>? = null

    @SerializedName("delivery_methods")
    val deliveryMethods: List<DeliveryMethod>? = null

    @SerializedName("giftcard_amounts")
    val amounts: List<GiftCardAmount>? = null

    /**
     * Has no SerializedName, so the JSON key must be exactly "styles".
     */
    val styles: List<WFGiftcardStyleCategory>? = null

    @SerializedName("default_giftcard_amount")
    val defaultGiftAmount: Int? = null

    @SerializedName("show_gift_card_promo")
    val showGiftCardPromo: Boolean? = null

    @SerializedName("gift_card_promo_banner_image_resource_id")
    val promoBannerIreId: Int? = null

    @SerializedName("terms_url")
    val termsAndConditionsUrl: String? = null

    /**
     * One selectable amount, pairing its display text with an integer value; either one can be
     * null.
     */
    class GiftCardAmount {
        val text: String? = null
        val value: Int? = null
    }

    /**
     * One question and answer pair taken from the giftcard_faqs array.
     */
    class GiftCardFaq {
        @SerializedName("lnrs_giftcard_question")
        val question: String? = null

        @SerializedName("lnrs_giftcard_answer")
        val answer: String? = null
    }

    /**
     * One delivery option read from delivery_methods. It holds display text and a value, a
     * selection flag, flags for showing field groups, field length limits, an explanation and
     * sample image data. Each of these can be null.
     */
    class DeliveryMethod {
        val text: String? = null
        val value: Int? = null

        @SerializedName("is_selected")
        val isSelected: Boolean? = null

        /**
         * Gson fills these fields through reflection.
         */
        @SerializedName("show_personalization_fields")
        val showPersonalizationFields: Boolean? = null

        @SerializedName("show_email_delivery_fields")
        val showEmailDeliveryFields: Boolean? = null

        @SerializedName("name_field_max_characters")
        private val nameMaxLength: Int? = null

        @SerializedName("message_field_max_characters")
        val messageMaxLength: Int? = null

        val explanation: String? = null

        @SerializedName("sample_image")
        val sampleImageUrl: String? = null

        @SerializedName("lnrs_sample_image_description")
        val sampleImageDescription: String? = null
    }
}
