/*
 * Describes one refine attribute read through Gson: its ids, names, display style, options and
 * nested inner attributes. Derived properties classify it from viewStyle and controlStyle, where
 * either one alone can mark a range or a displayable style. Min and max options are looked up by
 * name. Identity rests only on attributeId, so attributes with the same id match in sets and maps
 * whatever their options.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.ControlStyle
import java.io.Serializable

open class WFRefineAttributes : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "attribute_group_ire_id")
    open var attributeGroupIreId: String? = null

    @SerializedName("attribute_group_name", alternate = ["attributeGroupName"])
    open var attributeGroupName: String? = null

    /**
     * Gson accepts any of three keys; equals and hashCode depend on this value alone.
     */
    @SerializedName(value = "attribute_id", alternate = ["attributeId", "id"])
    open var attributeId: String? = null

    /**
     * No annotation, so it comes from the key "name".
     */
    open var name: String? = null

    @SerializedName("type")
    open val type: Int = 0

    @SerializedName("controlStyle")
    open val controlStyle: ControlStyle? = null

    @SerializedName("attributeType")
    open val attributeType: String? = null

    @SerializedName(value = "is_expanded", alternate = ["isExpanded"])
    open var isExpanded: Boolean = false

    @SerializedName("visualAidImage")
    open val visualAidImage: Image? = null

    /**
     * Nested attributes of the same type, each with its own options.
     */
    @SerializedName("innerAttributes")
    open val innerAttributes: List<WFRefineAttributes>? = null

    @SerializedName("units_name", alternate = ["unitsName"])
    open var unitsName: String? = null

    @SerializedName("view_style", alternate = ["viewStyle"])
    open var viewStyle: Int = 0

    @SerializedName("attribute_group_id", alternate = ["attributeGroupId"])
    open var attributeGroupId: String? = null

    @SerializedName("is_collapsed")
    private var isCollapsed: Boolean = false

    @SerializedName("hasMoreOptions")
    open val hasMoreOptions: Boolean = false

    /**
     * The name and attribute id the attribute came with; FilterCategory.reset puts them back after
     * a range or zip code edit renamed it.
     */
    @SerializedName("original_name", alternate = ["originalName"])
    open var originalName: String? = null

    @SerializedName("original_attribute_id", alternate = ["originalAttributeId"])
    open var originalAttributeId: String? = null

    /** How many products the attribute's options cover. */
    @SerializedName(value = "count", alternate = ["productCount"])
    open var count: Int = 0

    /** The selected values in one line, shown after the name of a range attribute. */
    @SerializedName("selection_summary", alternate = ["selectionSummary"])
    open var selectionSummary: String? = null

    /**
     * The visual aid image's id as text, so image id 42 gives "42"; null without an image.
     */
    open val visualAidIreId: String?
        get() = visualAidImage?.imageId?.toString()

    /**
     * Starts empty; hasOptions, hasCheckedOption, hasDisplayableOptions and getOptionByName all
     * read this list.
     */
    open var options: List<WFRefineAttributeOptions> = ArrayList()

    /**
     * Either signal is enough: viewStyle 3 with any controlStyle, or controlStyle Range with any
     * viewStyle, counts as a range.
     */
    open val isRange: Boolean
        get() = viewStyle == VIEW_STYLE_RANGE || controlStyle === ControlStyle.Range

    /**
     * True when the attribute came with at least one option.
     */
    open val hasOptions: Boolean
        get() = options.isNotEmpty()

    /**
     * The option named "max_val", looked up only for range attributes; null when not a range or
     * when no option has that name.
     */
    open val maxValOption: WFRefineAttributeOptions?
        get() = if (isRange) {
            getOptionByName(MAX_VAL)
        } else null

    /**
     * Same as maxValOption, but for the option named "min_val".
     */
    open val minValOption: WFRefineAttributeOptions?
        get() = if (isRange) {
            getOptionByName(MIN_VAL)
        } else null

    /**
     * Stops at the first checked option; false for an empty list.
     */
    open val hasCheckedOption: Boolean
        get() {
            for (wfRefineAttributeOptions in options) {
                if (wfRefineAttributeOptions.checked) {
                    return true
                }
            }
            return false
        }

    @SerializedName("get_more_options_url")
    open val getMoreOptionsUrl: String? = null

    @SerializedName("autocomplete_search_url")
    open val autoCompleteSearchUrl: String? = null

    open val hasDisplayableOptions: Boolean
        get() {
            var displayableOptions = false
            // Example: viewStyle 0 with a null controlStyle is never displayable even with
            // options, while viewStyle 0 with controlStyle Links and two options is.
            if (viewStyle == VIEW_STYLE_COLOR
                || viewStyle == VIEW_STYLE_STANDARD
                || viewStyle == VIEW_STYLE_CUSTOMER_RATING
                || viewStyle == VIEW_STYLE_RANGE
                || viewStyle == VIEW_STYLE_CATEGORY
                || controlStyle === ControlStyle.Color
                || controlStyle === ControlStyle.Checkbox
                || controlStyle === ControlStyle.Rating
                || controlStyle === ControlStyle.Range
                || controlStyle === ControlStyle.DepartmentBuckets
                || controlStyle === ControlStyle.Links
                || controlStyle === ControlStyle.NumericBuckets
            ) {

                // Supported styles are displayable only when they have options.
                displayableOptions = options.isNotEmpty()
            }
            return displayableOptions
        }

    /**
     * Matches only other WFRefineAttributes instances, subclasses included, with an equal
     * attributeId; options, names and styles are ignored.
     */
    override fun equals(other: Any?): Boolean {
        // Two attributes with null attributeId compare equal.
        return other is WFRefineAttributes && other.attributeId == attributeId
    }

    /**
     * Consistent with equals: a null attributeId hashes to 0, the same as every other attribute
     * with a null id.
     */
    override fun hashCode(): Int {
        return if (attributeId != null) {
            attributeId!!.hashCode()
        } else {
            0
        }
    }

    /**
     * Returns the first option whose name equals the argument exactly, or null; the comparison is
     * case-sensitive and any later duplicates are ignored.
     */
    fun getOptionByName(name: String): WFRefineAttributeOptions? {
        return options.firstOrNull { option -> option.name == name }
    }

    /**
     * viewStyle codes checked by isRange and hasDisplayableOptions, and option names used to find
     * range bounds.
     */
    companion object {
        const val VIEW_STYLE_STANDARD = 1
        const val VIEW_STYLE_COLOR = 5
        const val VIEW_STYLE_RANGE = 3
        const val VIEW_STYLE_UNKNOWN = 0
        const val VIEW_STYLE_CUSTOMER_RATING = 4
        const val VIEW_STYLE_CATEGORY = 9
        const val HIGH_VAL = "high_val"
        const val LOW_VAL = "low_val"
        const val MAX_VAL = "max_val"
        const val MIN_VAL = "min_val"
    }
}
