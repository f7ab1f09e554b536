package app.search

import app.search.model2.SearchResultDataModel
import app.search.suggestion.SuggestionConfig
import app.search.suggestion.dto.WFSearchSuggestion
import com.eldaza.models.responses.WFResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The suggestion response mapper: server rows in the response's order, blank or missing texts
 * skipped, a response without payload giving no rows.
 */
class SearchSuggestionMapperTest {

    private val mapper = SearchSuggestionMapper(SuggestionConfig())

    @Suppress("UNCHECKED_CAST")
    private fun map(response: WFResponse<List<WFSearchSuggestion>>) =
        (mapper.apply(response) as List<SearchResultDataModel>).map { "${it.queryString}|${it.fromServer}|${it.className}|${it.classId}" }

    @Test
    fun rowsKeepOrderAndSkipBlankTexts() {
        val response = WFResponse(listOf(WFSearchSuggestion("sofa", "Sofas", "12"), WFSearchSuggestion("  ", "Rugs", "3"),
            WFSearchSuggestion(null, null, null), WFSearchSuggestion("rug", null, null)))
        assertEquals(listOf("sofa|true|Sofas|12", "rug|true|null|null"), map(response))
    }

    @Test
    fun noPayloadGivesNoRows() {
        assertEquals(emptyList<String>(), map(WFResponse(null)))
    }
}
