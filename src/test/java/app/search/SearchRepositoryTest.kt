package app.search

import app.data.loader.DataSource
import app.data.loader.result.ApiResult
import app.dialog.data.DialogData
import app.errorhandler.ErrorHandler
import app.errors.policy.ErrorHandlingMode
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.logging.context.ContextualInfo
import app.logging.error.ErrorLogData
import app.core.search.suggestion.RecentSearchesMapper
import app.recentsearches.RecentSearchesSource
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel
import app.search.suggestion.SuggestionConfig
import app.search.suggestion.dto.WFSearchSuggestion
import app.search.suggestion.network.SearchSuggestion
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 * The search screen's repository: recent searches and the server's suggestions for the typed text
 * combined, only while suggestions are on; the text trimmed, debounced and sent with the search
 * version; offline, the last recent searches and no suggestions.
 */
class SearchRepositoryTest {

    private val network = TestScheduler()
    private val text = BehaviorSubject.createDefault("")
    private val connection = BehaviorSubject.createDefault(true)
    private val suggestionsOn = BehaviorSubject.createDefault(true)
    private val requested = mutableListOf<SearchSuggestion>()
    private var failNextRequest = false
    private var recentLoads = 0
    private val shown = mutableListOf<String>()

    private val recentSearches = object : RecentSearchesSource {
        override fun getRecentSearches(transactionId: String): Observable<List<String>> {
            recentLoads++
            return Observable.just(listOf("rug"))
        }
    }

    private val serverSuggestions = object : DataSource<SearchSuggestion, WFResponse<List<WFSearchSuggestion>>> {
        override fun load(input: SearchSuggestion): Single<ApiResult<WFResponse<List<WFSearchSuggestion>>>> {
            requested += input
            if (failNextRequest) {
                failNextRequest = false
                return Single.error(IOException("no connection"))
            }
            return Single.just(ApiResult(WFResponse(listOf(WFSearchSuggestion("sofa bed", "Sofas", "1"))), false, null))
        }
    }

    private val toggles = object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
        override fun isToggleEnabled(toggle: FeatureToggleKey) = false
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> =
            if (toggle == FeatureToggleKey.ENABLE_SEARCH_SUGGESTIONS) suggestionsOn else Observable.never()
        override fun refreshToggles() {}
    }

    private val errorHandler = object : ErrorHandler {
        override val errorTextStream: Observable<DialogData> = Observable.never()
        override fun <T> logError(contextualInfo: ContextualInfo<T>?, errorLogData: ErrorLogData, enableUI: ErrorHandlingMode) {}
    }

    private fun load() = SearchRepository(recentSearches, serverSuggestions, SearchSuggestionMapper(SuggestionConfig()),
        RecentSearchesMapper(), errorHandler, text, network, Schedulers.trampoline(), connection, TransactionToken("t"), toggles)
        .loadSearchResults { shown += describe(it) }

    private fun describe(data: CombinedRecentSearchesAndSuggestionsDataModel) =
        "${data.recentSearches.map { it.queryString }}|${data.suggestions.map { it.queryString + "/" + it.className }}"

    @Test
    fun suggestionsAreAskedForTheTrimmedTextOnceTypingPauses() {
        load()
        network.advanceTimeBy(400, TimeUnit.MILLISECONDS)
        // Empty text: recent searches only, nothing asked.
        assertEquals(listOf("[rug]|[]"), shown)

        text.onNext("so")
        network.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        text.onNext(" sofa")
        network.advanceTimeBy(100, TimeUnit.MILLISECONDS)
        // The same text once trimmed: no new wait.
        text.onNext("sofa ")
        network.advanceTimeBy(299, TimeUnit.MILLISECONDS)
        assertEquals(emptyList<SearchSuggestion>(), requested)
        network.advanceTimeBy(1, TimeUnit.MILLISECONDS)

        assertEquals(listOf(SearchSuggestion("sofa", 2)), requested)
        assertEquals(listOf("[rug]|[]", "[rug]|[sofa bed/Sofas]"), shown)
    }

    @Test
    fun aFailedRequestDoesNotStopLaterSuggestions() {
        failNextRequest = true
        text.onNext("so")
        load()
        network.advanceTimeBy(400, TimeUnit.MILLISECONDS)
        assertEquals("[rug]|[]", shown.last())

        // Typing on after the failed request still asks for suggestions.
        text.onNext("sofa")
        network.advanceTimeBy(400, TimeUnit.MILLISECONDS)
        assertEquals(listOf(SearchSuggestion("so", 2), SearchSuggestion("sofa", 2)), requested)
        assertEquals("[rug]|[sofa bed/Sofas]", shown.last())
    }

    @Test
    fun offlineShowsTheLastRecentSearchesWithoutSuggestions() {
        text.onNext("sofa")
        load()
        network.advanceTimeBy(400, TimeUnit.MILLISECONDS)
        connection.onNext(false)
        network.triggerActions()

        assertEquals("[rug]|[]", shown.last())
        // Offline the cached recent searches are shown, not fetched again.
        assertEquals(1, recentLoads)
    }

    @Test
    fun nothingIsLoadedWhileSuggestionsAreOff() {
        suggestionsOn.onNext(false)
        text.onNext("sofa")
        load()
        network.advanceTimeBy(1, TimeUnit.SECONDS)

        assertEquals(emptyList<String>(), shown)
        assertEquals(0, recentLoads)
        assertEquals(emptyList<SearchSuggestion>(), requested)
    }
}
