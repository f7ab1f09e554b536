package app.registry.browse

import app.registry.brand.BrowseLanes
import app.tracking.TrackingAction
import app.tracking.TrackingEvent
import app.tracking.TransactionToken
import app.tracking.WfTrackingManager
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.browse.landing.network.response.RegistryIdGraphQLResponse
import com.eldaza.registry.browse.landing.network.response.RegistryProductLanesGraphQLResponse
import com.eldaza.registry.network.response.RegistryProductLanes
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.lang.reflect.Proxy

/**
 * The registry browse landing's rules: what its interactor does with loaded lanes and navigation,
 * the events its tracker sends, and how its responses are read.
 */
class BrowseLandingRulesTest {

    private val calls = mutableListOf<Pair<String, List<Any?>>>()

    @Suppress("UNCHECKED_CAST")
    private fun <T> recorder(type: Class<T>, prefix: String): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
            when (method.name) {
                "toString" -> prefix
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args!![0]
                else -> {
                    calls += "$prefix.${method.name}" to args.orEmpty().toList()
                    null
                }
            }
        } as T

    private fun names() = calls.map { it.first }

    @Test
    fun theLandingIsShownOnlyForARegistryAndNavigationWaitsForTheRouter() {
        val repository = recorder(BrowseEntryContract::class.java, "repository")
        val tracker = recorder(BrowseTracker::class.java, "tracker")
        val interactor = BrowseLandingPresenter2(repository, tracker)
        // It binds itself to its repository as it is made.
        assertEquals(listOf("repository.bindView" to listOf<Any?>(interactor)), calls)

        interactor.openCollectionById(3L)
        assertEquals(1, calls.size)

        interactor.setPresenter(recorder(BrowseLandingPresenterContract::class.java, "presenter"))
        interactor.setRouter(recorder(BrowseRouter::class.java, "router"))
        val lanes = BrowseLanes(RegistryProductLanes())
        interactor.loadBrowseLanding(lanes, 0, 5L)
        assertEquals("router.navigateBack", names().last())
        calls.clear()

        interactor.loadBrowseLanding(lanes, 42, 5L)
        assertEquals(listOf("tracker.trackSectionViewed" to listOf<Any?>(42),
            "presenter.onBrowseLandingLoaded" to listOf<Any?>(lanes, 42, 5L)), calls)

        interactor.showEmptyState()
        interactor.openCollectionById(3L)
        assertEquals(listOf("repository.refreshBrowseLanding", "router.navigateToCategory"), names().drop(2))
    }

    @Test
    fun theTrackerNamesItsEventsAfterWhatWasTapped() {
        val tracker = BrowseLandingTracker(recorder(WfTrackingManager::class.java, "tracking"), TransactionToken("tx"))

        tracker.trackCollectionOpened(12L, "Page")
        tracker.trackCategoryClicked("5")
        tracker.trackBrandClicked("ABC")
        tracker.trackPageView("RG_BROWSE_COLLECTIONALL")
        assertEquals(listOf(
            listOf("rg_collection_12", TrackingAction.TAP, "RgBrowseLanding", mapOf("ClickLocation" to "Page"), "tx"),
            listOf("Rg5Category", TrackingAction.TAP, "RgBrowseLanding", mapOf("ClickLocation" to "RG_BROWSE_CATEGORY_5"), "tx"),
            listOf("RgABCBrand", TrackingAction.TAP, "RgBrowseLanding", mapOf("ClickLocation" to "RG_BROWSE_BRAND_ABC"), "tx"),
            listOf("RG_BROWSE_COLLECTIONALL", TrackingAction.TAP, "RgBrowseLanding",
                mapOf("ClickLocation" to "RG_BROWSE_COLLECTIONALL"), "tx")
        ), calls.map { it.second })
        assertTrue(names().all { it == "tracking.trackEventWithPayload" })
        calls.clear()

        // The section view is sent as the event kept for back navigation.
        tracker.trackSectionViewed(42)
        val sent = calls.single { it.first == "tracking.sendTrackingEvent" }.second.single() as TrackingEvent
        assertSame(tracker.backNavTrackingEvent, sent)
        assertEquals(mapOf("registry_id" to "42", "in_registry_context" to "1"), sent.payload)
    }

    @Test
    fun theFirstRegistryAndTheLanesAreReadFromTheirResponses() {
        val gson = Gson()
        val registries = WFResponse(gson.fromJson(
            """{"data":{"registryConnection":{"registries":[{"id":42,"items":{"listId":7}},{"id":43}]}}}""",
            RegistryIdGraphQLResponse::class.java))
        assertTrue(ValidResponseFilter.instance.test(registries))
        val registry = RegistryIdMapper.instance.apply(registries) as RegistryIdGraphQLResponse.Registry
        assertEquals(42, registry.registryId)
        assertEquals(7L, registry.list.listId)
        assertFalse(ValidResponseFilter.instance.test(WFResponse<RegistryIdGraphQLResponse>(null)))

        val lanes = WFResponse(gson.fromJson("""{"data":{"registryDomain":{"registryProductLanes":{}}}}""",
            RegistryProductLanesGraphQLResponse::class.java))
        assertTrue(NonNullResponseFilter.instance.test(lanes))
        assertTrue(ProductLanesMapper.instance.apply(lanes) is RegistryProductLanes)
        assertNull(ProductLanesMapper.instance.apply(WFResponse(RegistryProductLanesGraphQLResponse())))
    }
}
