package app.browse.model

import browse.query.ParcelableQueryParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** What the browse requests send and when they can be queried at all. */
class BrowseRequestRulesTest {

    @Test
    fun paramsCarryPagingAndLeaveOutEmptyFilterAndZip() {
        assertEquals(
            mapOf("sortby" to "0", "curpage" to "1", "use_view_schema" to "true", "itemsperpage" to "24", "keyword" to "lamp"),
            KeywordRequest("lamp").params
        )

        val narrowed = KeywordRequest("lamp", "42").apply {
            filter = "color~red"
            curPage = 3
            defaultZip = "02116"
        }
        assertEquals("color~red", narrowed.params["filter"])
        assertEquals("3", narrowed.params["curpage"])
        assertEquals("02116", narrowed.params["default_zip"])
        assertEquals("42", narrowed.params["class_id"])
    }

    @Test
    fun selvenorRequestPrefersTheClassOverTheCategory() {
        val byClass = SelvenorRequest(classId = 7, categoryId = 9)
        val byCategory = SelvenorRequest(categoryId = 9)
        assertEquals(BrowseRequest.RequestType.SELVENOR_CLASS, byClass.type)
        assertEquals("7", byClass.identifier)
        assertEquals(BrowseRequest.RequestType.SELVENOR_CATEGORY, byCategory.type)
        assertEquals("9", byCategory.identifier)
        assertEquals("9", byCategory.params["caid"])
        assertFalse(byCategory.params.containsKey("clid"))
        assertEquals("7", byClass.params["clid"])
    }

    @Test
    fun onlyTypedRequestsWithARealIdentifierAreQueryable() {
        assertTrue(CategoryRequest(12L).hasValidIdentifier())
        assertFalse(CategoryRequest().hasValidIdentifier())
        assertFalse(SelvenorRequest().hasValidIdentifier())
        assertFalse(KeywordRequest(" ").hasValidIdentifier())
        assertFalse(ParcelableQueryParams.EmptyParams.hasValidIdentifier())
        assertEquals(emptyMap<String, String>(), ParcelableQueryParams.EmptyParams.params)
    }

    @Test
    fun requestsDifferingInPagingAreNotEqualAndHashApart() {
        val first = KeywordRequest("lamp")
        val same = KeywordRequest("lamp")
        val nextPage = KeywordRequest("lamp").apply { curPage = 2 }
        assertEquals(first, same)
        assertEquals(first.hashCode(), same.hashCode())
        assertNotEquals(first, nextPage)
        assertNotEquals(first.hashCode(), nextPage.hashCode())
    }
}
