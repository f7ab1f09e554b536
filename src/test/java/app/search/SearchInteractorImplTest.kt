package app.search

import app.R
import app.fenbenor.FenbenorTracker
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel
import app.search.model2.SearchResultDataModel
import app.search.model2.SearchTextModel
import app.tracking.TransactionToken
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The search interactor's own rules: submitted text under the config prefix is a command (DEV with
 * its server, PROD), and the suggestion list sent with keyword tracking.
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

    private fun interactor(text: String = "") = SearchInteractorImpl(
        results, tracker,
        object : SearchListener {
            override fun onSearch(searchText: String, index: Int?, viaSuggestedKeyword: Boolean, searchSource: String?) {}
        },
        SearchTextModel(BehaviorSubject.createDefault(text)), object : FenbenorTracker {}, resources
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
}
