/*
 * Gson-bound hero promo holding a title, search text, call-to-action text and link, and two
 * click-location stems. Each of these is null when missing from the JSON.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
class TorviNexPromo {

    @SerializedName("clickLocationStem")
    var clickLocationStem: String? = null
        private set
    @SerializedName("ctaClickLocationStem")
    var ctaClickLocationStem: String? = null
        private set
    @SerializedName("ctaLink")
    var ctaLink: String? = null
        private set
    @SerializedName("ctaText")
    var ctaText: String? = null
        private set
    /**
     * Uses the same SearchDisplayStyle type as RecentSearchesSection, so both read the same
     * styling keys.
     */
    @SerializedName("displayModel")
    var displayModel: SearchDisplayStyle? = null
        private set
    @SerializedName("searchText")
    var searchText: String? = null
        private set
    @SerializedName("title")
    var title: String? = null
        private set

}
