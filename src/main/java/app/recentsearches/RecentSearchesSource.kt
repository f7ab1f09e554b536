/*
 * Supplies a transaction's recent search keywords as an Observable of strings.
 */
package app.recentsearches

import io.reactivex.Observable

interface RecentSearchesSource {
    fun getRecentSearches(transactionId: String): Observable<List<String>>
}
