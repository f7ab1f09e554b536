package app.search

import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import org.junit.Assert.assertEquals
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The search screen's keyword tracking: the typed text always, the suggestion list and the
 * selection only when there was a list (no selection for the search button), each tap followed by
 * the page it came from, under the screen's transaction.
 */
class SearchTrackingHelperTest {

    private val calls = mutableListOf<String>()
    private val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(WfTrackingManager::class.java)) { _, method, args ->
        calls += method.name + (args ?: emptyArray()).joinToString(prefix = "(", postfix = ")")
        null
    } as WfTrackingManager
    private val helper = SearchTrackingHelper(manager, TransactionToken("tx"))

    @Test
    fun predictiveFieldsOnlyWithASuggestionList() {
        helper.trackKeywordSearch("sofa", "TN_SEARCH_REG_AUTOCOMPLETE_1", "so", "")
        helper.trackKeywordSearch("sofa bed", "TN_SEARCH_REG_AUTOCOMPLETE_0", "so", "[sofa bed,sofa]")
        helper.trackKeywordSearch("so", "TN_SEARCH_REG_BUTTON", "so", "[sofa bed,sofa]")
        assertEquals(listOf(
            "trackEventWithPayload(TN_SEARCH_REG_AUTOCOMPLETE_1, Tap, KeywordSearch, {UserInputValue=so}, tx)",
            "setCurrentPage(TN_SEARCH_REG_AUTOCOMPLETE_1)",
            "trackEventWithPayload(TN_SEARCH_REG_AUTOCOMPLETE_0, Tap, KeywordSearch, " +
                "{UserInputValue=so, PredictiveList=[sofa bed,sofa], PredictiveSelection=sofa bed}, tx)",
            "setCurrentPage(TN_SEARCH_REG_AUTOCOMPLETE_0)",
            "trackEventWithPayload(TN_SEARCH_REG_BUTTON, Tap, KeywordSearch, " +
                "{UserInputValue=so, PredictiveList=[sofa bed,sofa], PredictiveSelection=}, tx)",
            "setCurrentPage(TN_SEARCH_REG_BUTTON)"), calls)
    }
}
