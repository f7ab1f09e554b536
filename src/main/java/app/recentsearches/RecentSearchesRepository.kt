/*
 * Loads a customer's recent searches for a transaction id and reduces them to keyword strings.
 * Each result loaded from the data source is unwrapped and then handed to the parser.
 */
package app.recentsearches

import app.data.loader.DataSource
import app.recentsearches.model.CustomerRecentSearches
import app.recentsearches.model.RecentSearchesParams
import app.recentsearches.parser.RecentSearchesParser
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable

class RecentSearchesRepository(
        private val repository: DataSource<RecentSearchesParams, WFResponse<CustomerRecentSearches>>,
        private val recentSearchesParser: RecentSearchesParser
) : RecentSearchesSource {

    override fun getRecentSearches(transactionId: String): Observable<List<String>> {
        // If getOrThrow throws inside map, the stream emits an error instead of a list;
        // toObservable converts the result to the Observable type the interface requires.
        return repository.load(RecentSearchesParams(transactionId))
                .map { it.getOrThrow().response }
                .map(recentSearchesParser::parse)
                .toObservable()
    }
}
