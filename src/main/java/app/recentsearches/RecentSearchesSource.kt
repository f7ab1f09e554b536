package app.recentsearches

import l2.b.Observable

/**
 * Emits the recent search keywords for the given transaction id.
 */
interface RecentSearchesSource {
    fun getRecentSearches(transactionId: String): Observable<List<String>>
}
