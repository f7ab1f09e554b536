package app.search

import app.R
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.fenbenor.FenbenorTrackingManager
import app.fenbenor.beacon.BeaconFactory
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel
import app.search.model2.SearchResultDataModel
import app.search.model2.SearchTextModel
import app.tracking.TransactionToken
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * The search interactor's own rules: submitted text under the config prefix is a command (DEV with
 * its server, PROD), a search goes back at once and reaches the listener 250 ms later, and the
 * suggestion list and the box's text in keyword tracking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchInteractorImplTest {

    private val routed = mutableListOf<String>()
    private val tracked = mutableListOf<String>()

    private val router = object : SearchRouter {
        override fun navigateToQuery(query: String) { routed.add("dev:$query") }
        override fun onDismiss() { routed.add("prod") }
        override fun goBack() { routed.add("back") }
        override fun onClearSearch() { routed.add("clear") }
    }

    private val tracker = object : SearchStateHolder {
        override fun trackKeywordSearch(selection: String, fromScreen: String, userInput: String, predictiveList: String) {
            tracked.add("$fromScreen|$predictiveList")
        }
        override fun getTrackingInfo() = TransactionToken("t")
        override fun trackBackNavigation() {}
    }

    private val results = object : SearchEventListener {
        override fun clear() {}
        override fun loadSearchResults(successCallback: (CombinedRecentSearchesAndSuggestionsDataModel) -> Unit) {}
    }

    private val resources = RuntimeEnvironment.getApplication().resources
    private val prefix = resources.getString(R.string.search_app_config_deeplink)

    private val fraudTracking = FenbenorTrackingManager(object : BeaconFactory {}, object : FeatureTogglesHelper {
        override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
        override fun isToggleEnabled(toggle: FeatureToggleKey) = false
        override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.never()
        override fun refreshToggles() {}
    }, Schedulers.trampoline())

    private fun interactor(text: String = "") = SearchInteractorImpl(
        results, tracker,
        object : SearchListener {
            override fun onSearch(searchText: String, index: Int?, viaSuggestedKeyword: Boolean, searchSource: String?) {
                routed.add("search:$searchText|$index|$viaSuggestedKeyword|$searchSource")
            }
        },
        SearchTextModel(BehaviorSubject.createDefault(text)), fraudTracking, resources
    ).apply { attachRouter(router) }

    @Test
    fun configCommandsRouteByPathAndIgnoreOthers() {
        val interactor = interactor()
        interactor.onSearchSubmitted(prefix + "dev/abc/", null, null)
        interactor.onSearchSubmitted("  " + prefix + "Prod  ", null, null)
        interactor.onSearchSubmitted(prefix + "qa/x", null, null)
        assertEquals(listOf("dev:abc", "prod"), routed)
    }

    @Test
    fun submitWithoutRouterDoesNothing() {
        val interactor = interactor("sofa")
        interactor.onViewDestroyed()
        interactor.onSearchSubmitted(prefix + "prod", null, null)
        assertEquals(emptyList<String>(), routed)
    }

    @Test
    fun trackingSendsTrimmedSuggestionsOrEmpty() {
        val interactor = interactor("so")
        interactor.trackSearchButton()
        interactor.onSearchResultsLoaded(CombinedRecentSearchesAndSuggestionsDataModel(emptyList(),
            listOf(SearchResultDataModel(" sofa ", true, null, null), SearchResultDataModel("lamp", true, null, null))))
        interactor.trackSearchButton()
        assertEquals(listOf("TN_SEARCH_REG_BUTTON|", "TN_SEARCH_REG_BUTTON|[sofa,lamp]"), tracked)
    }

    @Test
    fun searchGoesBackThenReachesTheListenerTrimmed() {
        val interactor = interactor()
        interactor.onSearchSubmitted("  sofa ", 3, "recent")
        assertEquals(listOf("back"), routed)
        ShadowLooper.idleMainLooper(249, TimeUnit.MILLISECONDS)
        assertEquals(listOf("back"), routed)
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
        // The box was empty when it was submitted.
        assertEquals(listOf("back", "search:sofa|3|true|recent"), routed)
    }

    @Test
    fun selectedRowIsTrackedAsRecentForAnEmptyBoxElseAsAutocomplete() {
        val interactor = interactor()
        interactor.trackSearch("rug", 2)
        interactor.onSuggestionSelected("so")
        interactor.trackSearch("sofa", 0)
        assertEquals(listOf("TN_SEARCH_REG_BLANK_RECENT_2|", "TN_SEARCH_REG_AUTOCOMPLETE_0|"), tracked)
    }
}
