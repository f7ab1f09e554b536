/*
 * Builds the combined list of recent searches and server suggestions for the search screen and
 * passes each combination to a caller's callback on the main thread. loadSearchResults only starts
 * once the suggestions feature toggle emits true. It then joins two streams, and each one follows
 * the connection subject: recent searches from the local source, and debounced suggestions driven
 * by the search-text subject. recentSearchesCache holds the last parsed recent searches and is the
 * fallback in every error path. All subscriptions go into one CompositeDisposable, so clear()
 * stops them, and each call to loadSearchResults adds another subscription.
 */
package app.search

import app.tracking.TransactionToken
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.logging.context.ContextualInfo
import app.recentsearches.RecentSearchesSource
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel
import app.search.model2.SearchResultDataModel
import app.core.search.suggestion.RecentSearchesMapper
import app.search.SearchSuggestionMapper
import app.search.suggestion.dto.WFSearchSuggestion as SearchSuggestionDto
import app.search.suggestion.network.SearchSuggestion
import com.eldaza.models.responses.WFResponse
import com.eldaza.search.SearchContextualInfo
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

internal open class SearchRepository(
    private val recentSearchesRepository: RecentSearchesSource,
    private val serverSuggestionsRepository: DataSource<SearchSuggestion, WFResponse<List<SearchSuggestionDto>>>,
    private val searchSuggestionParser: SearchSuggestionMapper,
    private val recentSearchesParser: RecentSearchesMapper,
    private val errorHandler: ErrorHandler,
    private val searchTextBehaviorSubject: BehaviorSubject<String>,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val trackingInfo: TransactionToken,
    private val featureTogglesHelper: FeatureTogglesHelper
) : SearchEventListener {

    /**
     * clear() empties this container without disposing it, so loadSearchResults can subscribe
     * again afterwards.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts empty, so any fallback that runs before the first successful load shows no recent
     * searches.
     */
    private var recentSearchesCache: List<SearchResultDataModel> = listOf()

    override fun clear() = compositeDisposable.clear()

    /**
     * The filter drops false values, so switchMap only starts a new combination on true, and a
     * later false does not cancel the one already running. combineLatest waits until both sources
     * have emitted once, then emits again whenever either one changes.
     */
    override fun loadSearchResults(successCallback: (CombinedRecentSearchesAndSuggestionsDataModel) -> Unit) {
        compositeDisposable.addAll(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.ENABLE_SEARCH_SUGGESTIONS)
                .filter { enableSuggestions -> enableSuggestions }
                .switchMap {
                    Observable.combineLatest(
                        getRecentSearchesObservable().subscribeOn(networkThread),
                        latestSearchTextResult().subscribeOn(networkThread),
                        combineToDataModel()
                    )
                }
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { successCallback(it) },
                    { e: Throwable ->
                        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME,
                            ERROR_MSG_CANNOT_COMBINE_SEARCH_RESULTS, e)
                        // After the error is logged, the stream has ended, so the callback gets
                        // the cached recent searches with no suggestions and gets no further
                        // updates until loadSearchResults is called again.
                        errorHandler.logError(
                            ContextualInfo(SearchContextualInfo.ErrorCombiningSearchResults),
                            error,
                            ErrorHandlingMode.DEFAULT
                        )
                        // on error, still try to show the recent searches
                        successCallback(CombinedRecentSearchesAndSuggestionsDataModel(recentSearchesCache, emptyList()))
                    }
                )
        )
    }

    private fun combineToDataModel() =
        BiFunction<List<SearchResultDataModel>, List<SearchResultDataModel>, CombinedRecentSearchesAndSuggestionsDataModel> { recentSearches, suggestions ->
            CombinedRecentSearchesAndSuggestionsDataModel(recentSearches, suggestions)
        }

    /**
     * When offline, emits a single empty list. When online, text is trimmed and repeats are
     * dropped, so "shoes " followed by "shoes" causes only one request. A fetch starts after 400
     * ms without new text, and switchMap drops the result of an earlier fetch once newer text
     * arrives. A failed fetch becomes an empty list, so the text stream keeps running.
     */
    private fun latestSearchTextResult(): Observable<List<SearchResultDataModel>> =
        connectionBehaviorSubject
            .switchMap { hasConnection ->
                if (hasConnection)
                    searchTextBehaviorSubject
                        .map { s -> s.trim() }
                        .distinctUntilChanged()
                        .debounce(DEBOUNCE_INTERVAL_MSEC, TimeUnit.MILLISECONDS, networkThread)
                        .switchMap { searchText ->
                            fetchSuggestions(searchText)
                                .onErrorResumeNext { _: Throwable -> Observable.just(listOf()) }
                        }
                else Observable.just(listOf<SearchResultDataModel>())
            }
            .onErrorResumeNext { _: Throwable -> Observable.just(listOf()) }
            // only re-subscribe here; retrying the network request itself would spam attempts
            .retry(MAX_RE_SUBSCRIBE_ATTEMPTS)

    /**
     * When online, loads recent searches for the current transaction id, parses them and stores
     * the result in the cache. When offline or after a failure, it emits the cache instead, so the
     * list stays visible.
     */
    private fun getRecentSearchesObservable(): Observable<List<SearchResultDataModel>> =
        connectionBehaviorSubject
            .switchMap { hasConnection ->
                if (hasConnection)
                    recentSearchesRepository.getRecentSearches(trackingInfo.transactionId)
                        .map { s -> recentSearchesParser.parse(s) }
                        .doOnNext { recentSearchesCache = it }
                        .onErrorResumeNext { _: Throwable -> Observable.just(recentSearchesCache) }
                else Observable.just(recentSearchesCache)
            }
            .onErrorResumeNext { _: Throwable -> Observable.just(recentSearchesCache) }
            // only re-subscribe here; retrying the network request itself would spam attempts
            .retry(MAX_RE_SUBSCRIBE_ATTEMPTS)

    /**
     * Empty text (also text that was blank before trimming) returns an empty list without a
     * request. getOrThrow turns a failed response into an error, which the caller replaces with an
     * empty list.
     */
    private fun fetchSuggestions(it: String): Observable<List<SearchResultDataModel>> =
        if (it.isEmpty())
            Observable.just(listOf())
        else {
            val params = SearchSuggestion(it, CURRENT_SEARCH_VERSION)
            serverSuggestionsRepository.load(params)
                .map { apiResult -> apiResult.getOrThrow() }
                .map { @Suppress("UNCHECKED_CAST") (searchSuggestionParser.apply(it) as List<SearchResultDataModel>) }
                .toObservable()
        }

    private companion object {

        /**
         * TAG and PACKAGE_NAME are only passed to the error mapper when the combined stream fails.
         */
        const val TAG = "SearchRepository"
        const val PACKAGE_NAME = "com.eldaza.search"

        /**
         * Number of times a failed observable is re-subscribed if it emits an error
         */
        const val MAX_RE_SUBSCRIBE_ATTEMPTS = 10L

        const val ERROR_MSG_CANNOT_COMBINE_SEARCH_RESULTS = "Error combining search results"

        /**
         * How long the trimmed search text must stay unchanged before a suggestion request is
         * made.
         */
        const val DEBOUNCE_INTERVAL_MSEC: Long = 400

        /**
         * Sent with every suggestion request as part of SearchSuggestion.
         */
        const val CURRENT_SEARCH_VERSION = 2
    }
}
