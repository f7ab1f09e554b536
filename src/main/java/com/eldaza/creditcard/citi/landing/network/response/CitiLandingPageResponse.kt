/*
 * Gson response model for a landing page, filled by reflection using the key in each
 * @SerializedName. The top-level class extends BrowseSimpleResponse and holds one nullable list
 * per page area; the nested classes give the shape of each list entry. Every class has a
 * no-argument constructor, so a key missing from the JSON leaves its field at the initializer,
 * which is null except for backgroundImageIreId.
 */
package com.eldaza.creditcard.citi.landing.network.response

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName

class CitiLandingPageResponse : BrowseSimpleResponse {

    /**
     * The JSON key says map, but Gson builds a list of tag and text pairs with a url, so a
     * repeated tag appears twice in arrival order.
     */
    @SerializedName("link_placeholder_map")
    val links: List<LinkPlaceholder>? = null

    /**
     * Entries carry a tag and text only, with no url.
     */
    @SerializedName("bold_placeholder_map")
    val bolds: List<BoldPlaceholder>? = null

    @SerializedName("disclosures")
    val disclosures: List<Disclosure>? = null

    /**
     * Pairs disclosure tags with text; it is separate from the disclosures list above.
     */
    @SerializedName("disclosure_placeholder_map")
    val disclosuresMap: List<DisclosurePlaceholder>? = null

    @SerializedName("citi_disclosure_title")
    val disclosuresHeader: String? = null

    /**
     * The grid nests four levels: PerksTable to PerksSection to SectionPerk to PerkCheck, and any
     * level may be null or empty.
     */
    @SerializedName("citi_landing_page_grid_data")
    val perksTableData: List<PerksTable>? = null

    /**
     * A missing key gives null here, while an empty JSON array gives an empty list, so readers
     * must handle both cases.
     */
    @SerializedName("header_info")
    val headerInfo: List<HeaderInfo>? = null

    @SerializedName("promo_section")
    val promoSection: List<PromoSection>? = null

    @SerializedName("faq_blocks")
    val faqs: List<Faq>? = null

    @SerializedName("prequal_section")
    val prequalSection: List<PrequalSection>? = null

    class HeaderInfo {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("subtitle")
        val subtitle: String? = null

        // Not read from the JSON; fixed default background image.
        val backgroundImageIreId: Long? = 122295955

        @SerializedName("promo_text")
        val promoText: String? = null

        @SerializedName("link")
        val link: String? = null

        @SerializedName("stacked_cards_image_id")
        val stackedCardsImageIreId: Long? = null

        @SerializedName("button_text")
        val applyButtonText: String? = null

        @SerializedName("button_subtitle")
        val buttonSubtitle: String? = null

        @SerializedName("button_subtitle_link")
        val buttonSubtitleLink: String? = null
    }

    /**
     * Two promos are flattened into numbered fields, so a third promo would need new fields.
     */
    class PromoSection {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("promo1_subtitle")
        val promo1Subtitle: String? = null

        @SerializedName("promo1_title")
        val promo1Title: String? = null

        @SerializedName("promo2_title")
        val promo2Title: String? = null

        @SerializedName("promo2_subtitle")
        val promo2Subtitle: String? = null

        @SerializedName("promo2_legal_text")
        val promo2LegalText: String? = null

        @SerializedName("promo2_image_id")
        val promo2ImageIreId: Long? = null

        @SerializedName("promo1_image_id")
        val promo1ImageIreId: Long? = null
    }

    class PrequalSection {

        @SerializedName("title")
        val title: String? = null

        @SerializedName("subtitle")
        val subtitle: String? = null

        @SerializedName("button_text")
        val buttonText: String? = null
    }

    /**
     * Names the two card columns that PerkCheck flags refer to.
     */
    class PerksTable {
        @SerializedName("title")
        val title: String? = null

        @SerializedName("private_label_card_name")
        val privateLabelCardName: String? = null

        @SerializedName("master_card_name")
        val masterCardName: String? = null

        @SerializedName("sections")
        val sections: List<PerksSection>? = null
    }
    class PerksSection {
        @SerializedName("section_title")
        val sectionTitle: String? = null

        @SerializedName("section_perks")
        val sectionPerks: List<SectionPerk>? = null
    }
    class SectionPerk {
        @SerializedName("section_perk")
        val sectionPerk: String? = null

        @SerializedName("section_image_id")
        val sectionImageId: Long? = null

        /**
         * Each PerkCheck holds two nullable flags, so null means the key was absent, which is not
         * the same as false.
         */
        @SerializedName("section_check")
        val sectionCheck: List<PerkCheck>? = null
    }

    class PerkCheck {

        /**
         * These two keys are camelCase, unlike the snake_case keys elsewhere, so renaming either
         * key breaks the mapping.
         */
        @SerializedName("privateLabelEnabled")
        val privateLabelEnabled: Boolean? = null

        @SerializedName("mastercardEnabled")
        val mastercardEnabled: Boolean? = null
    }

    class LinkPlaceholder {

        @SerializedName("tag")
        val tag: String? = null

        @SerializedName("text")
        val text: String? = null

        @SerializedName("url")
        val url: String? = null
    }

    class Faq {
        @SerializedName("faq_question")
        val faqQuestion: String? = null

        @SerializedName("faq_answer")
        val faqAnswer: String? = null

        /**
         * Gson fills this from faq_tracking, not from a key matching the field name.
         */
        @SerializedName("faq_tracking")
        val trackingKey: String? = null
    }

    class DisclosurePlaceholder {

        @SerializedName("tag")
        val tag: String? = null

        @SerializedName("text")
        val text: String? = null
    }

    class BoldPlaceholder {

        @SerializedName("tag")
        val tag: String? = null

        @SerializedName("text")
        val text: String? = null
    }

    /**
     * This is the only mutable field in this file, so callers can replace the text after parsing.
     */
    class Disclosure {
        @SerializedName("text")
        var disclosure: String? = null
    }
}
