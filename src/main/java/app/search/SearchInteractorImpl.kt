/*
 * Handles search actions for the search screen: it submits queries, applies selected suggestions,
 * sends tracking events and forwards loaded recent searches and suggestions to the presenter. The
 * presenter and router are attached after construction by casting the generic types. The presenter
 * attaches itself, and the router is dropped again when the view is destroyed. The header text
 * model is shared with the presenter, which writes typed input into it, so the tracking labels
 * here read the live search text.
 */
package app.search

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import app.R
import app.mvp.BackNavTracker
import app.mvp.ViperPresenter
import app.mvp.ViperRouter
import app.fenbenor.NavigationAction
import app.fenbenor.FenbenorTracker
import app.fenbenor.FenbenorTrackingManager
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel as CombinedSearchData
import app.search.model2.SearchTextModel
import app.tracking.TrackingAction
import java.util.Locale

internal open class SearchInteractorImpl(
        private val repository: SearchEventListener,
        private val tracker: SearchStateHolder,
        private val searchListener: SearchListener,
        private val headerDataModel: SearchTextModel,
        private val fraudDetection: FenbenorTracker,
        resources: Resources
) : SearchInteractor {

    /**
     * Queries that start with this configured prefix are treated as in-app commands rather than
     * searches.
     */
    private val deeplinkPrefix = resources.getString(R.string.search_app_config_deeplink)

    private var presenter: SearchPresenterView? = null
    private var router: SearchRouter? = null
    /**
     * Comma-joined suggestion list that is rebuilt on every results load and attached to each
     * keyword-search tracking event; it stays empty until the first load.
     */
    private var suggestedSearchResultsForTracking = ""

    override fun attachPresenter(presenter: ViperPresenter<*, *>) {
        this.presenter = presenter as SearchPresenterView
    }

    override fun attachRouter(router: ViperRouter) {
        this.router = router as SearchRouter
    }

    /**
     * Only the router is released, so later submissions return early while loaded suggestions can
     * still reach the presenter.
     */
    override fun onViewDestroyed() {
        this.router = null
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean) {
        presenter?.setKeyboardVisible(visible)
    }

    @SuppressLint("DefaultLocale")
    override fun onSearchSubmitted(queryString: String, index: Int?, source: String?) {
        // Captured before anything else: true when the header text is blank, and the listener
        // receives it as its viaSuggestedKeyword flag.
        val preSearch = headerDataModel.searchText.isEmpty()
        val currentSearchText = queryString.trim()
        // With no router attached, the submission is ignored entirely, including tracking.
        val router = router ?: return

        // Non-prefixed text is tracked as a search through the fraud tracker, which must be a
        // FenbenorTrackingManager or the cast throws.
        if (currentSearchText.startsWith(deeplinkPrefix)) {
            // Example: the prefix followed by "dev/abc/" splits to [dev, abc, ""]; the trailing
            // empty piece is dropped, the path becomes DEV and navigateToQuery gets "abc". Any
            // path other than DEV or PROD does nothing.
            val components = currentSearchText.removePrefix(deeplinkPrefix).split("/").dropLastWhile { it.isEmpty() }
            val path = if (components.isNotEmpty()) components[0] else ""
            when (path.uppercase(Locale.getDefault())) {
                "DEV" -> router.navigateToQuery(if (components.size > 1) components[1] else "")
                "PROD" -> router.onDismiss()
            }
        } else {
            (fraudDetection as FenbenorTrackingManager).trackAction(NavigationAction.SearchAction(currentSearchText))

            // Notify the search listener after a short delay
            Handler().postDelayed({ searchListener.onSearch(currentSearchText, index, preSearch, source) }, 250)
            // goBack runs immediately, so the listener fires about 250 ms after the screen starts
            // closing; the Handler posts on the calling thread's Looper.
            router.goBack()
        }
    }

    override fun onSuggestionSelected(suggestion: String) {
        // Replaces the header text and notifies observers; no search is submitted.
        headerDataModel.searchText = suggestion
        headerDataModel.notifyChange()
    }

    override fun trackSearch(keyword: String, keywordPosition: Int) {
        // The label shows where the keyword came from: a blank header means a recent-search tap,
        // otherwise autocomplete. For example, position 2 with text typed gives
        // TN_SEARCH_REG_AUTOCOMPLETE_2.
        tracker.trackKeywordSearch(
                keyword,
                if (headerDataModel.searchText.isEmpty())
                    "TN_SEARCH_REG_BLANK_RECENT_" + keywordPosition
                else
                    "TN_SEARCH_REG_AUTOCOMPLETE_" + keywordPosition,
                headerDataModel.searchText,
                suggestedSearchResultsForTracking
        )
    }

    override fun trackClear() {
        // The tracker must also be a BackNavTracker, whose tracking manager and transaction id
        // send the clear tap; otherwise the cast throws.
        val clearTracker = tracker as BackNavTracker
        val params = HashMap<String, String>(1)
        params["ClickLocation"] = "TN_SEARCHBOX_REG_CLEAR"
        clearTracker.wfTrackingManager.trackEventWithPayload(
                "TN_SEARCHBOX_REG_CLEAR",
                TrackingAction.TAP,
                "KeywordSearch",
                params,
                clearTracker.trackingInfo.transactionId
        )
    }

    override fun trackSearchButton() {
        val searchText = headerDataModel.searchText
        // The typed text serves as both the keyword and the entered text, with a fixed button
        // label.
        tracker.trackKeywordSearch(searchText, "TN_SEARCH_REG_BUTTON", searchText, suggestedSearchResultsForTracking)
    }

    override fun showHome() {
        router?.onClearSearch()
    }

    override fun refresh() {
        // Called from the presenter's destroy to clear repository data.
        repository.clear()
    }

    override fun goBack() {
        router?.goBack()
    }

    override fun observeSearchResults() {
        // Registers onSearchResultsLoaded as the callback for loaded results.
        repository.loadSearchResults(this::onSearchResultsLoaded)
    }

    override fun onSearchResultsLoaded(combinedRecentSearchesAndSuggestions: CombinedSearchData) {
        // Example: suggestions " tv " and "lamp" with no className give "[tv,lamp]"; the empty
        // check yields "" rather than "[]".
        suggestedSearchResultsForTracking =
                if (combinedRecentSearchesAndSuggestions.suggestions.isEmpty())
                    ""
                else combinedRecentSearchesAndSuggestions.suggestions.map {
                    // Entries with a className are recorded in a DRILLDOWN-... SEARCHWITHIN form
                    // instead of the bare query string.
                    val searchWithin = if (it.className == null)
                        null
                    else
                        StringBuilder("DRILLDOWN-")
                                .append(it.queryString)
                                .append(" SEARCHWITHIN ")
                                .append(it)
                                .toString()
                    searchWithin ?: it.queryString
                }.joinToString(",", "[", "]") {
                    it.trim()
                }
        // Hands the full data to the presenter, which rebuilds the list items; this does nothing
        // once the view is gone.
        presenter?.showSuggestions(combinedRecentSearchesAndSuggestions)
    }

    private companion object {

        @Deprecated("")
        const val PROD = "PROD"

        @Deprecated("")
        const val DEV = "DEV"

        @Deprecated("")
        const val SEARCH_WITHIN = "SEARCHWITHIN"

        @Deprecated("")
        const val DRILL_DOWN = "DRILLDOWN"
    }
}
