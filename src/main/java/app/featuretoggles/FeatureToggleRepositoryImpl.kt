/*
 * Fetches feature toggles over GraphQL, keeps them in memory and as JSON in app preferences, and
 * emits them to subscribers. The init block parses any JSON saved by an earlier run into the
 * memory cache. getFeatureToggles emits the cached map on subscribe if one exists, then a fresh
 * map each time fetchToggles succeeds, signalled through a subject. fetchToggles saves the raw
 * response, parses it, replaces the cache and only then signals.
 */
package app.featuretoggles

import d.a.buildinfo.BuildConfigProvider
import app.di.ServiceLocator
import app.features.request.FeaturesQuery
import app.graphql.input.PersistedQueryRequest
import app.graphql.base.failOnErrors
import app.permission.primer.AppPreferences
import d.a.tracking.IdGenerator
import com.google.gson.Gson
import com.eldaza.featuretoggles.network.AppFeaturesGraphQLResponse
import com.eldaza.featuretoggles.network.FeatureToggleRequests
import com.eldaza.models.responses.WFResponse
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.PublishSubject

class FeatureToggleRepositoryImpl(
    private val buildConfigProvider: BuildConfigProvider,
    private val store: AppPreferences,
    requestsFactory: ServiceLocator,
    transactionIdGenerator: IdGenerator
) : FeatureToggleRepository {

    private val graphQLRequests = requestsFactory.getService(FeatureToggleRequests::class.java)
    /**
     * Generated once per instance and sent with every request this instance makes.
     */
    private val transactionId = transactionIdGenerator.generateId()

    private var networkRequest: Disposable? = null

    /**
     * Null means nothing has been loaded from disk or network yet, so getFromCache emits nothing.
     */
    private var memoryCachedToggles: Map<String, Boolean>? = null
    private val featureToggleUpdates: PublishSubject<Long> = PublishSubject.create()

    private val gson = Gson()

    private fun storeResponse(response: WFResponse<AppFeaturesGraphQLResponse>) {
        val jsonToStore = gson.toJson(response.response)
        store.putString("feature_toggles", jsonToStore, true)
    }

    /**
     * Entries without a name are dropped, a missing data or appFeatures list gives null, and for
     * duplicate names toMap keeps the last one.
     */
    private fun parseToggles(response: AppFeaturesGraphQLResponse): Map<String, Boolean>? {
        return response.data?.appFeatures
                ?.filter { it.name != null }
                ?.map { it.name!! to it.enabled }
                ?.toMap()
    }

    override fun getFeatureToggles(): Observable<Map<String, Boolean>> {

        // The null check runs when this method is called, not on subscribe, while the map itself
        // is read when it is emitted.
        val getFromCache: Observable<Map<String, Boolean>> =
                Observable.just(memoryCachedToggles != null)
                        .filter(TrueFilter.instance)
                        .map { memoryCachedToggles!! }

        // A PublishSubject delivers only fetches that finish after subscribing; earlier results
        // arrive through getFromCache.
        val onFeatureTogglesFetched: Observable<Map<String, Boolean>> =
                featureToggleUpdates
                        .map { memoryCachedToggles!! }

        return Observable.merge(getFromCache, onFeatureTogglesFetched)
    }

    override fun fetchToggles() {
        // A request is sent only if none is in flight or has succeeded; a failure clears
        // networkRequest. The request runs on the calling thread, so networkRequest is set on
        // subscribe, before a failure can clear it.
        if (networkRequest == null) {
            // All known keys are sent, with the platform name and the app version.
            val featureToggleKeys = FeatureToggleKey.values().map { it.toString() }
            val appVersion = buildConfigProvider.versionName
            graphQLRequests.getFeatureToggles(
                    PersistedQueryRequest(
                            FeaturesQuery(
                                    featureToggleKeys,
                                    FeatureToggleRepositoryImpl.APP_OS,
                                    appVersion
                            )
                    ), "330a112fb5b130b8b379add0ae163d7e", transactionId
            ).failOnErrors()
                    .doOnSubscribe { networkRequest = it }
                    .doOnNext { storeResponse(it) }
                    .map(ResponseMapper.instance)
                    .map(this::parseToggles)
                    .subscribe(
                            { toggles ->
                                memoryCachedToggles = toggles
                                // The value carries nothing, because subscribers read
                                // memoryCachedToggles, which is set on the line above.
                                featureToggleUpdates.onNext(0L)
                            },
                            { networkRequest = null }
                    )

        }
    }

    /**
     * Reads feature toggles from a disk cache.
     */
    init {
        // This block runs after the property initializers above it, so gson and
        // memoryCachedToggles must stay declared before it.
        val diskCachedToggles = store.getStringOrDefault("feature_toggles", "") ?: ""
        // Missing or blank saved JSON leaves the cache null until a fetch succeeds.
        if (diskCachedToggles.isNotBlank()) {
            val response = gson.fromJson(diskCachedToggles, AppFeaturesGraphQLResponse::class.java)
            memoryCachedToggles = parseToggles(response)
        }
    }

    companion object {
        private const val APP_OS = "ANDROID"
    }
}
