package app.browse.request

import android.app.Application
import android.os.Bundle
import app.browse.filter.repository.RefineFilterManager
import app.browse.model.BrowseRequest.RequestType
import app.browse.model.CategoryRequest
import app.browse.model.DalteVelRequest
import app.browse.model.KeywordRequest
import app.browse.model.SelvenorRequest
import app.browse.selvenor.CloseoutQuery
import app.browse.selvenor.DaltevelQuery
import app.browse.selvenor.EventQuery
import app.browse.selvenor.EventQuery.EventType
import app.browse.selvenor.KeywordQuery
import app.browse.selvenor.SelvenorCategoryRequest
import app.logging.context.ContextualInfo
import com.google.gson.Gson
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Which query and request model a browse screen's arguments make, and the closeout query's own rules. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BrowseRequestFactoryTest {

    @Test
    fun eachTypeMakesItsQueryAndOnlySomeMakeARequestModel() {
        assertTrue(BrowseRequestFactory.createBasicRequest("12", RequestType.SELVENOR_CLASS, null) is SelvenorCategoryRequest)
        assertTrue(BrowseRequestFactory.createBasicRequest("lamp", RequestType.KEYWORD, null) is KeywordQuery)
        assertTrue(BrowseRequestFactory.createBasicRequest("7", RequestType.DALTEVEL, null) is DaltevelQuery)
        assertTrue(BrowseRequestFactory.createBasicRequest("", RequestType.CLOSEOUT, null) is CloseoutQuery)
        // A daily sale without an event type is a curated event.
        val sale = BrowseRequestFactory.createBasicRequest("5", RequestType.DAILY_SALES, null) as EventQuery
        assertEquals(EventType.EVENT, sale.eventType)
        assertNull(BrowseRequestFactory.createBasicRequest("5", RequestType.CATEGORY, null))
        assertNull(BrowseRequestFactory.createBasicRequest("5", RequestType.ERROR, null))

        assertTrue(BrowseRequestFactory.createRequestModel("3", RequestType.SELVENOR_CATEGORY) is SelvenorRequest)
        assertTrue(BrowseRequestFactory.createRequestModel("lamp", RequestType.KEYWORD) is KeywordRequest)
        assertTrue(BrowseRequestFactory.createRequestModel("3", RequestType.DALTEVEL) is DalteVelRequest)
        assertTrue(BrowseRequestFactory.createRequestModel("3", RequestType.CATEGORY) is CategoryRequest)
        assertNull(BrowseRequestFactory.createRequestModel("3", RequestType.CLOSEOUT))
        assertNull(BrowseRequestFactory.createRequestModel("3", RequestType.DAILY_SALES))
    }

    @Test(expected = NumberFormatException::class)
    fun aNumericTypeWithAWordThrows() {
        BrowseRequestFactory.createBasicRequest("lamp", RequestType.SELVENOR_CATEGORY, null)
    }

    @Test
    fun savedArgumentsReadBackAndAMissingTypeIsAnError() {
        val info = ContextualInfo("browse")
        val saved = Bundle().also { BrowseRequestFactory.saveToBundle("42", RequestType.DAILY_SALES, it, EventType.SOLR_EVENT) }
        assertEquals(Triple("42", RequestType.DAILY_SALES, EventType.SOLR_EVENT), BrowseRequestFactory.parseArguments(saved, "m", info))

        val withoutEvent = Bundle().also { BrowseRequestFactory.saveToBundle("lamp", RequestType.KEYWORD, it, null) }
        assertEquals(Triple("lamp", RequestType.KEYWORD, null), BrowseRequestFactory.parseArguments(withoutEvent, "m", info))

        val noType = Bundle().apply { putString("browse_request_param", "9") }
        assertEquals(RequestType.ERROR, BrowseRequestFactory.parseArguments(noType, "m", info).second)
    }

    @Test
    fun closeoutQueryPagesResetsOnFilterAndSendsItsVariables() {
        val query = CloseoutQuery()
        assertEquals("10".hashCode().toString(), query.computeHashKey())
        query.nextPage()
        assertEquals(2, query.getCurrentPage())
        assertEquals(2, query.copy().getCurrentPage())

        // New sort and filters go back to the first page.
        query.applySortAndFilter(3, RefineFilterManager(null))
        assertEquals(1, query.getCurrentPage())
        assertEquals("13".hashCode().toString(), query.computeHashKey())

        val variables = JsonParser.parseString(Gson().toJson(query.toSearchRequest())).asJsonObject
        assertEquals(3, variables["sort"].asInt)
        assertEquals(1, variables["current_page"].asInt)
        assertEquals(24, variables["items_per_page"].asInt)
        assertTrue(variables["clear_cache"].asBoolean)
        assertTrue(variables["is_app"].asBoolean)
        assertEquals(false, variables["enableProductPricing"].asBoolean)
    }
}
