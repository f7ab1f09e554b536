/*
 * Gson-bound search entry holding a display name and a URL, each null when absent.
 */
package app.search.model

import com.google.gson.annotations.SerializedName
class SearchResultItem {
    @SerializedName("name")
    var name: String? = null
        private set
    @SerializedName("url")
    var url: String? = null
        private set
}
