package app.ui.resourceids

import app.auth.CustomerStore
import app.browse.model.CategoryRequest
import app.browse.model.KeywordRequest
import app.featuretoggles.FeatureTogglesHelper
import app.locale.CustomerIdRepository
import app.network.cache.browse.BrowseCache
import app.notifications.api.NotificationMarker
import app.permission.primer.AppPreferences
import app.permission.primer.CustomerIdPreferences
import app.permission.primer.CustomerPreferences
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import app.tracking.event2.WebClickEvent
import app.tracking2.B2bScribeInfo
import app.tracking2.ScribeDependencies
import com.eldaza.models.responses.WFCategory
import com.eldaza.models.responses.WFDaltevel
import device.identity.DeviceIdentity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import scribe.page.TrackablePage
import java.lang.reflect.Proxy

/**
 * The page view the category page tracks for a category response (its id, and for a search that
 * landed on it the redirect and where the search was started), the cached predictive tags on top,
 * and the subcategory grid's click location.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CategoryTrackerTest {

    private val app = RuntimeEnvironment.getApplication()
    private val clicks = mutableListOf<String>()

    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, method, args ->
            answer(method.name, args ?: emptyArray()) ?: if (method.returnType == Boolean::class.javaPrimitiveType) false else null
        } as T

    private fun tracker(cached: HashMap<String?, String?>? = null): CategoryTracker {
        val page = fake<TrackablePage> { name, args ->
            when (name) {
                "isNewPage" -> true
                "trackClickLocation" -> { clicks += (args[0] as WebClickEvent).location; null }
                else -> null
            }
        }
        val scribe = ScribeDependencies(
            CustomerStore(CustomerIdRepository(CustomerIdPreferences(app))), DeviceIdentity(app, AppPreferences(app), app.resources),
            B2bScribeInfo(), object : NotificationMarker { override fun getSettingsBits() = 0 },
            app.resources, app.getSharedPreferences("scribe", 0), CustomerPreferences(app), ""
        )
        return CategoryTracker(fake<WfTrackingManager>(), TransactionToken("tx"), page, scribe, fake<FeatureTogglesHelper>(),
            fake<BrowseCache> { name, _ -> if (name == "getTrackingData") cached else null })
    }

    private fun keyword(index: Int?, emptyState: Boolean) = KeywordRequest("sofa").apply {
        searchIndex = index
        isEmptySearchState = emptyState
    }

    @Test
    fun categoryResponsesAreTrackedWithTheirIdAndHowASearchLandedOnThem() {
        fun tracked(request: app.browse.model.BrowseRequest, cached: HashMap<String?, String?>? = null) =
            tracker(cached).apply { handlePhpResponse(WFCategory(42L), request) }.scribePageViewEventData

        assertEquals(mapOf("caid" to "42"), tracked(CategoryRequest(42L)))
        assertEquals(mapOf("caid" to "42", "redir" to "sofa", "rtype" to "9", "ClickLocation" to "TN_SEARCH_REG_BUTTON"),
            tracked(keyword(null, emptyState = true)))
        assertEquals("TN_SEARCH_REG_BLANK_RECENT_2", tracked(keyword(2, emptyState = true))!!["ClickLocation"])
        assertEquals("TN_SEARCH_REG_AUTOCOMPLETE_3", tracked(keyword(3, emptyState = false))!!["ClickLocation"])
        // Cached predictive tags are added last and win over the tags above.
        assertEquals(mapOf("caid" to "7", "pscount" to "1"),
            tracked(CategoryRequest(42L), hashMapOf<String?, String?>("caid" to "7", "pscount" to "1")))
    }

    @Test
    fun otherResponsesAreNotTrackedAndGridTapsNameSubcategoryAndParent() {
        val tracker = tracker()
        tracker.handlePhpResponse(WFDaltevel(), CategoryRequest(42L))
        assertNull(tracker.scribePageViewEventData)

        tracker.trackSubcategoryGrid(5L, 12L)
        assertEquals(listOf("SUBCAT_GRID_R_12_PC_5"), clicks)
    }
}
