/*
 * Turns the recent-searches response into at most five keyword strings for the UI.
 */
package app.recentsearches.parser

import app.recentsearches.model.CustomerRecentSearches

class RecentSearchesParser {

    fun parse(customerRecentSearches: CustomerRecentSearches): List<String> {
        val recentSearches: MutableList<String> = mutableListOf()
        // A null list yields an empty result, and a null keyword becomes an empty string. Given
        // seven searches, only the first five keywords are kept, in their original order.
        customerRecentSearches
                .searches
                ?.take(MAX_ITEMS_TO_SHOW_IN_UI)
                ?.mapTo(recentSearches) { recentSearch ->
                    return@mapTo recentSearch.keyword ?: ""
                }

        return recentSearches
    }

    companion object {
        // This is the maximum number of items to show in UI.
        const val MAX_ITEMS_TO_SHOW_IN_UI = 5
    }
}
