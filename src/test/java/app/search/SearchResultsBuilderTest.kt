package app.search

import android.widget.FrameLayout
import android.widget.TextView
import app.fenbenor.FenbenorTrackingManager
import app.fenbenor.beacon.BeaconFactory
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.search.model2.CombinedRecentSearchesAndSuggestionsDataModel
import app.search.model2.SearchResultDataModel
import app.search.model2.SearchTextModel
import app.tracking.TransactionToken
import com.eldaza.jossandmain.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The search screen's rows: suggestions first, then the recent searches under their header (no
 * header without recent searches), each row showing its text with its class and, tapped, tracking
 * and searching it with its position in its own section.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SearchResultsBuilderTest {

    private val app = RuntimeEnvironment.getApplication()
    private val events = mutableListOf<String>()

    private val interactor = SearchInteractorImpl(
        object : SearchEventListener {
            override fun clear() {}
            override fun loadSearchResults(successCallback: (CombinedRecentSearchesAndSuggestionsDataModel) -> Unit) {}
        },
        object : SearchStateHolder {
            override fun trackKeywordSearch(selection: String, fromScreen: String, userInput: String, predictiveList: String) {
                events += "track:$selection|$fromScreen"
            }
            override fun getTrackingInfo() = TransactionToken("t")
            override fun trackBackNavigation() {}
        },
        object : SearchListener {
            override fun onSearch(searchText: String, index: Int?, viaSuggestedKeyword: Boolean, searchSource: String?) {}
        },
        SearchTextModel(BehaviorSubject.createDefault("so")),
        FenbenorTrackingManager(object : BeaconFactory {}, object : FeatureTogglesHelper {
            override fun getAllToggleValues(): Observable<Map<String, Boolean>> = Observable.never()
            override fun isToggleEnabled(toggle: FeatureToggleKey) = false
            override fun getToggleValueAsObservable(toggle: FeatureToggleKey): Observable<Boolean> = Observable.never()
            override fun refreshToggles() {}
        }, Schedulers.trampoline()),
        app.resources
    ).apply {
        attachRouter(object : SearchRouter {
            override fun navigateToQuery(query: String) {}
            override fun onDismiss() {}
            override fun goBack() { events += "back" }
            override fun onClearSearch() {}
        })
    }

    private fun rowsOf(recent: List<String>) = SearchResultsBuilder(app.resources).buildSearchItems(interactor,
        CombinedRecentSearchesAndSuggestionsDataModel(recent.map { SearchResultDataModel(it, false, null, null) },
            listOf(SearchResultDataModel("sofa", true, "Sofas", "12"), SearchResultDataModel("sofa bed", true, "Beds", "3"))))

    @Test
    fun suggestionsThenHeaderAndRecentSearchesOnlyWhenThereAreSome() {
        val row = R.layout.search_result
        assertEquals(listOf(row, row), rowsOf(emptyList()).map { it.getLayoutId() })
        val rows = rowsOf(listOf("rug"))
        assertEquals(4, rows.size)
        assertEquals(listOf(row, row, row), listOf(rows[0], rows[1], rows[3]).map { it.getLayoutId() })
        assertEquals(false, rows[2].getLayoutId() == row)
    }

    @Test
    fun rowShowsItsClassAndTapSearchesWithItsSectionPosition() {
        val rows = rowsOf(listOf("rug"))
        val parent = FrameLayout(app)
        val shown = listOf(rows[1], rows[3]).map { brick ->
            val holder = brick.createViewHolder(brick.inflateView(parent))
            brick.bind(holder)
            holder.itemView
        }
        assertEquals("sofa bed in Beds", (shown[0] as android.view.ViewGroup).getChildAt(0).let { (it as TextView).text.toString() })
        shown[0].performClick()
        shown[1].performClick()
        assertEquals(listOf("track:sofa bed|TN_SEARCH_REG_AUTOCOMPLETE_1", "back", "track:rug|TN_SEARCH_REG_AUTOCOMPLETE_0", "back"), events)
    }
}
