/*
 * Gson-bound pair of an optional hero promo and an optional recent-searches section; each stays
 * null when the JSON omits it.
 */
package app.search.model

import com.google.gson.annotations.SerializedName

open class SearchContent {
    @SerializedName(value = "heroPromo")
    var heroPromo: TorviNexPromo? = null
        private set

    @SerializedName(value = "recentSearches")
    var recentSearches: RecentSearchesSection? = null
        private set
}
