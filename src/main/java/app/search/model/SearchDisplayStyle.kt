/*
 * Gson-bound styling shared by search sections, with colors kept as unparsed strings. The two
 * flags default to false, and the id and opacity fields default to -1 when the JSON leaves them
 * out. Setters are private, so only deserialization fills these values.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
class SearchDisplayStyle {
    @SerializedName("backgroundColor")
    var backgroundColor: String? = null
        private set
    @SerializedName("clickLocationStem")
    var clickLocationStem : String? = null
        private set
    @SerializedName("gradientEndColor")
    var gradientEndColor: String? = null
        private set
    @SerializedName("gradientStartColor")
    var gradientStartColor: String? = null
        private set
    @SerializedName("hasInvertedSectionTitleColor")
    var hasInvertedSectionTitleColor: Boolean = false
        private set
    @SerializedName("hideRecentSearches")
    var hideRecentSearches: Boolean = false
        private set
    @SerializedName("textColor")
    var textColor: String? = null
        private set
    /**
     * Stays -1 when the JSON has no such key, so -1 marks a missing id.
     */
    @SerializedName("imageIreid")
    var imageIreid: Long = -1
        private set
    @SerializedName("desktopIreid")
    var desktopIreid: Long = -1
        private set
    /**
     * Also -1 when absent, and no range is enforced here, so readers must handle values outside
     * 0..1.
     */
    @SerializedName("gradientStartOpacity")
    var gradientStartOpacity: Float = -1f
        private set
    @SerializedName("gradientEndOpacity")
    var gradientEndOpacity: Float = -1f
        private set
}
