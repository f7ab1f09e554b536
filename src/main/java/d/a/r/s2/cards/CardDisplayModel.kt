/*
 * Describes how a card is laid out: colours, background image id, column count, titles, link and
 * nested display type with its variation. It also carries two flags that control how click
 * locations are built from a stem.
 */
package d.a.r.s2.cards

import com.google.gson.annotations.SerializedName

class CardDisplayModel {
    @SerializedName("background_color")
    val backgroundColor: String? = null
    @SerializedName("background_image_ireid")
    val backgroundImageIreId: Int? = null
    @SerializedName("item_background_color_hex")
    val itemBackgroundColorHex: String? = null
    @SerializedName("num_of_columns")
    val numOfColumns: Int? = null
    @SerializedName("link_url")
    private val linkUrl: String? = null
    @SerializedName("link_text")
    private val linkText: String? = null
    @SerializedName("title")
    val title: String? = null
    /**
     * The Kotlin name is subTitle, with a capital T, although the JSON key is subtitle.
     */
    @SerializedName("subtitle")
    val subTitle: String? = null
    /**
     * Both click-location flags are Boolean?, so an absent key gives null, which is distinct from
     * false.
     */
    @SerializedName("use_only_click_location_stem")
    val useStaticClickLocations: Boolean? = null
    @SerializedName("append_index_to_click_location_stem")
    val useIndexedClickLocations: Boolean? = null
    /**
     * Gson reads this from click_location_stem or from the alternate key click_location, and
     * writes it back as click_location_stem.
     */
    @SerializedName(value = "click_location_stem", alternate = ["click_location"])
    val clickLocation: String? = null
    @SerializedName("link_component")
    val linkComponent: LinkComponent? = null
    @SerializedName("nested_display_type")
    val nestedDisplayType: String? = null
    @SerializedName("nested_display_type_variation")
    val nestedDisplayTypeVariation: String? = null
    /**
     * Also nullable, so absent and false are different states.
     */
    @SerializedName("has_inverted_section_title_color")
    val hasInvertedSectionTitleColor: Boolean? = null
}
