package app.featuretoggles

import android.app.Application
import app.di.ServiceLocator
import app.graphql.input.GraphQlRequest
import app.graphql.input.PersistedQueryRequest
import app.permission.primer.AppPreferences
import com.eldaza.featuretoggles.network.AppFeaturesGraphQLResponse
import com.eldaza.featuretoggles.network.FeatureToggleRequests
import com.eldaza.models.responses.WFResponse
import com.google.gson.Gson
import d.a.buildinfo.BuildInfo
import d.a.tracking.IdGenerator
import io.reactivex.Observable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FeatureToggleRepositoryImplTest {

    private val app: Application = RuntimeEnvironment.getApplication()
    private val store = AppPreferences(app)
    private var requests = 0
    private var remoteJson = "{}"

    private val locator = object : ServiceLocator {
        @Suppress("UNCHECKED_CAST")
        override fun <T> getService(clazz: Class<T>): T = object : FeatureToggleRequests {
            override fun getFeatureToggles(
                graphQLRequest: PersistedQueryRequest<GraphQlRequest>,
                graphQLHash: String,
                transactionId: String?
            ): Observable<WFResponse<AppFeaturesGraphQLResponse>> {
                requests++
                return Observable.just(WFResponse(Gson().fromJson(remoteJson, AppFeaturesGraphQLResponse::class.java)))
            }
        } as T
    }

    private fun repository() = FeatureToggleRepositoryImpl(BuildInfo(), store, locator, object : IdGenerator {
        override fun generateId() = "tx"
    })

    @Test
    fun diskCacheIsReadOnStartAndNamelessEntriesAreDropped() {
        store.putString("feature_toggles", """{"data":{"appFeatures":[{"name":"a","enabled":true},{"enabled":true},{"name":"b"}]}}""", true)

        assertEquals(mapOf("a" to true, "b" to false), repository().getFeatureToggles().blockingFirst())
    }

    @Test
    fun onlyTheFirstFetchRequestsAndItsResultIsStoredAndEmitted() {
        remoteJson = """{"data":{"appFeatures":[{"name":"x","enabled":true}]}}"""
        val repository = repository()
        // Nothing is cached, so subscribers see only what a fetch brings.
        val observer = repository.getFeatureToggles().test()
        observer.assertNoValues()

        repository.fetchToggles()
        repository.fetchToggles()

        assertEquals(1, requests)
        observer.assertValue(mapOf("x" to true))
        // The stored response is what the next start reads back.
        assertTrue(store.getStringOrDefault("feature_toggles", "")!!.contains("\"x\""))
        assertEquals(mapOf("x" to true), repository().getFeatureToggles().blockingFirst())
    }

    @Test
    fun aFetchThatFailsIsSentAgainByTheNextFetch() {
        // A response without data fails the fetch.
        val repository = repository()
        val observer = repository.getFeatureToggles().test()
        repository.fetchToggles()

        remoteJson = """{"data":{"appFeatures":[{"name":"x","enabled":true}]}}"""
        repository.fetchToggles()

        assertEquals(2, requests)
        observer.assertValue(mapOf("x" to true))
    }
}
