/*
 * Gson-bound recent-searches block with a title that defaults to empty, an optional display style
 * and an optional item list.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
open class RecentSearchesSection {
    @SerializedName("title")
    var title: String = ""
        private set
    @SerializedName("displayModel")
    var displayModel: SearchDisplayStyle? = null
        private set
    @SerializedName("itemCollection")
    var itemCollection: List<SearchResultItem>? = null
        private set
}
