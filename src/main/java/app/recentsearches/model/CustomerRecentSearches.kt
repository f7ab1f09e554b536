/*
 * Gson model of the "searches" list; it is null when absent.
 */
package app.recentsearches.model

import com.google.gson.annotations.SerializedName

data class CustomerRecentSearches(@SerializedName("searches") val searches: List<RecentSearch>? = null)
