package app.browse.selvenor

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Paging, filtering, copying and cache keys of the browse queries. */
class BrowseQueryRulesTest {

    @Test
    fun hashKeyFollowsPageFilterSortKeywordAndZip() {
        val query = KeywordQuery("lamp")
        assertEquals("10lamp".hashCode().toString(), query.computeHashKey())

        query.nextPage()
        query.currentZipCode = "02116"
        assertEquals(2, query.getCurrentPage())
        assertEquals("20lamp02116".hashCode().toString(), query.computeHashKey())

        // A new filter goes to the first filter item and restarts paging.
        query.setFilterString("color~red")
        assertEquals(1, query.getCurrentPage())
        assertEquals("1color~red0lamp02116".hashCode().toString(), query.computeHashKey())
    }

    @Test
    fun copyKeepsStateButNotZipAndSharesPaging() {
        val leading = KeywordQuery("sofa")
        val query = KeywordQuery("lamp", leading, isProductPricingEnabled = true).apply {
            setFilterString("color~red")
            browseInput.sortId = 5
            currentZipCode = "02116"
        }

        val copy = query.copy()
        assertEquals("lamp", copy.keyword)
        assertSame(leading, copy.getLeadingQuery())
        assertTrue(copy.enableProductPricing)
        assertEquals(5, copy.browseInput.sortId)
        assertEquals("color~red", copy.browseInput.filters.first().filterString)
        assertEquals("", copy.currentZipCode)
        assertNotEquals(query.computeHashKey(), copy.computeHashKey())

        // The pagination object is shared, so paging the copy pages the original too.
        copy.nextPage()
        assertEquals(2, query.getCurrentPage())
    }

    @Test
    fun errorQueryIsNeverValid() {
        assertTrue(KeywordQuery("lamp").isValid())
        assertFalse(KeywordQuery("0").isValid())
        assertFalse(ErrorQuery.NullQuery.isValid())
        assertSame(ErrorQuery.NullQuery, ErrorQuery.NullQuery.copy())
    }
}
