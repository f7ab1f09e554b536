/*
 * Holds one filter choice read by Gson: a nested label, a selection flag and an integer sort key.
 */
package app.commerce.models

import com.google.gson.annotations.SerializedName

class FilterOption {

    /**
     * Gson accepts any of display_name, displayName or name for this label.
     */
    @SerializedName(value = "display_name", alternate = arrayOf("displayName", "name")) var displayName: FilterOptionLabel? = null
    var selected: Boolean = false
    /**
     * Stays 0 when none of sort_value, sortValue or id is present.
     */
    @SerializedName(value = "sort_value", alternate = arrayOf("sortValue", "id")) var sortValue: Int = 0

    class FilterOptionLabel {
        var message: String? = null
    }
}
