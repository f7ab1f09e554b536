/*
 * Holds one selectable option of a refine attribute as read by Gson, with its counts, filter
 * string, checked and hidden state and display details. The getters for displayName and
 * attributeOptionIreId compute fallbacks, from name and from the visual aid image's id. Several
 * counters and ids can be set only through deserialization.
 */
package com.eldaza.models.responses

import app.catalog.models.BrowseSimpleResponse
import com.google.gson.annotations.SerializedName
import com.eldaza.models.responses.graphql.Image
import java.io.Serializable

open class WFRefineAttributeOptions : BrowseSimpleResponse, Serializable {

    @SerializedName(value = "category_name", alternate = ["categoryName"])
    var categoryName: String? = null

    @SerializedName("id")
    var id: String? = null
        private set

    @SerializedName(value = "count", alternate = ["productCount"])
    var count: Int = 0
        private set

    @SerializedName(value = "clickable", alternate = ["active"])
    var clickable: Boolean = false

    /**
     * The getter returns the stored display name or, when that is null, name. The setter stores
     * only the backing field, so setting null brings the fallback back.
     */
    @SerializedName(value = "display_name", alternate = ["displayName"])
    open var displayName: String? = null
        get() {
            var displayName = field

            if (displayName == null) {
                displayName = name
            }

            return displayName
        }

    @SerializedName("description")
    var description: String? = null
        private set

    @SerializedName("option_id")
    var optionId: Int = 0
        private set

    /**
     * No SerializedName, so Gson maps it from the key "name"; maxValOption and minValOption in
     * WFRefineAttributes find options by this value.
     */
    open var name: String? = null

    @SerializedName("visualAidImage")
    private var visualAidImage: Image? = null

    open var value: Int = 0

    /**
     * Read by hasCheckedOption in WFRefineAttributes to tell whether any option of an attribute is
     * selected.
     */
    open var checked: Boolean = false

    @SerializedName(value = "filter_string_unencoded", alternate = ["filterStringUnencoded"])
    var filterStringUnencoded: String? = null

    /**
     * Read from the key "filterParent", since it has no annotation.
     */
    var filterParent: String? = null

    @SerializedName(value = "stars_count", alternate = ["starsCount"])
    var starsCount: Int = 0
        private set

    @SerializedName(value = "attribute_option_ire_id", alternate = ["attributeOptionIreId"])
    var attributeOptionIreId: String? = null
        get() {
            var attributeOptionIreId = field
            // Fall back to the visual aid image's ID when none is set explicitly.
            if (attributeOptionIreId == null) {
                val imageId = visualAidImage?.id
                if (imageId != null) {
                    attributeOptionIreId = imageId.toString()
                }
            }
            return attributeOptionIreId
        }
        private set

    @SerializedName(value = "has_nondescriptive_display_name", alternate = ["isNondescript"])
    var hasNonDescriptiveDisplayName: Boolean = false
        private set

    var subheader: WFRefineAttributeOptionsSubheader? = null
        private set

    open var hidden: Boolean = false

    @SerializedName(value = "is_featured", alternate = ["featured"])
    var featured: Boolean = false
}
