package app.deeplink2

import android.annotation.SuppressLint
import app.deeplink.resolution.DeeplinkResolutionType as DeepLinkMeasurementName
import app.deeplink.resolution.DeeplinkRequest as ExpandUrlRequest
import app.deeplink2.DeepLinkInput as DeeplinkInput
import app.deeplink.resolution.RoutesAndPaths
import app.di.ServiceLocator
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.eldaza.navigation.deeplink.models.DeepLinkRequests
import app.deeplink2.RoutesRepository.DestinationCallback
import app.deeplink2.RoutesRepository.ResolutionCallback
import app.deeplink2.RoutesRepository.RoutesCallback
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable

/**
 * Handles deeplink related requests and the retrieval and caching of routes and rules
 */
class DeepLinkRepository(requestsFactory: ServiceLocator,
                         private val subscribeOn: Scheduler,
                         private val observeOn: Scheduler,
                         private val featureTogglesHelper: FeatureTogglesHelper,
                         private val dataCache: DeepLinkStateHolder,
                         private val deepLinkConfig: DeepLinkConfig,
                         private val deepLinkPerformanceTracker: DeeplinkPerformanceTracker)
    : RoutesRepository {
    private val deepLinkRequests = requestsFactory.getService(DeepLinkRequests::class.java)
    /**
     * Starts from the state holder's saved data, so a cached result can be served before any
     * request; null means nothing is cached yet.
     */
    private var routesAndPaths: RoutesAndPaths? = dataCache.state
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "DeepLinkRepository"
        private const val PACKAGE_NAME = "com.eldaza.navigation.deeplink"
        const val TRIED_AND_TRUE_ERROR_MESSAGE = "Error getting customer data for Tried and True "
        const val ERROR_EXPANDING_URL_MESSAGE = "Error expanding short url "
        const val NULL_URL_MESSAGE = "Null url returned when expanding short url"

        @JvmStatic
        fun startRoutesMeasurement(repository: DeepLinkRepository) =
                repository.deepLinkPerformanceTracker.startNetworkMeasurement(DeepLinkMeasurementName.ROUTES_FILE_RETRIEVAL)

        @JvmStatic
        fun startRulesMeasurement(repository: DeepLinkRepository) =
                repository.deepLinkPerformanceTracker.startNetworkMeasurement(DeepLinkMeasurementName.RULES_FILE_RETRIEVAL)
    }

    /**
     * Expands a short url and reports the expanded link, or an error, to its listener
     *
     * @param deeplinkInput input holding the url to expand
     * @param listener listener receiving the expanded link or the error
     */
    override fun resolveDeeplink(deeplinkInput: DeeplinkInput, listener: DestinationCallback) {
        compositeDisposable.add(deepLinkRequests.getExpandedLink(ExpandUrlRequest(deeplinkInput.currentUrl))
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(ShortUrlExpandSuccessHandler(this, listener, deeplinkInput), ShortUrlExpandErrorHandler(deeplinkInput, listener)))
    }

    /**
     * Tracks a click on an email deep link
     *
     * @param deeplinkUrl the incoming deeplink url
     */
    override fun resolveShortLink(deeplinkUrl: String) {
        compositeDisposable.add(deepLinkRequests.trackDeepLinkScribeUrlClick(deeplinkUrl)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(NoOpResponseConsumer.INSTANCE, EmailTrackingErrorHandler(deeplinkUrl)))
    }

    /**
     * Fetches the Tried and True customer data and reports it, or an error, to its listener
     *
     * @param deeplinkInput
     * @param listener
     */
    override fun resolveWithRoutes(listener: ResolutionCallback, deeplinkInput: DeeplinkInput) {
        compositeDisposable.add(deepLinkRequests.getDeepLinkTriedAndTrueCustomerData()
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(RouteResultHandler(listener, deeplinkInput), TriedAndTrueErrorHandler(deeplinkInput, listener)))
    }

    /**
     * Provides the routes and paths required to resolve a deeplink url.
     * Cached data is delivered right away and then refreshed in the background
     *
     * @param listener will receive the data result when it is available.
     */
    override fun fetchRoutesAndPaths(listener: RoutesCallback) {
        // With cached data the listener is called at once and the refresh runs with a null
        // listener, so it gets exactly one callback; without a cache it waits for the network.
        routesAndPaths?.let {
            listener.onRoutesLoaded(it)
            loadRoutesAndPaths(null)
        } ?: loadRoutesAndPaths(listener)
    }

    /**
     * This subscription is not added to compositeDisposable, so its returned Disposable goes
     * unused.
     */
    @SuppressLint("CheckResult")
    override fun confirmDoubleOptIn(doubleOptInConfirmationUrl: String) {
        deepLinkRequests.confirmDoubleOptIn(doubleOptInConfirmationUrl)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(DoubleOptInResponseHandler(doubleOptInConfirmationUrl), DoubleOptInErrorHandler.INSTANCE)
    }

    /**
     * Loads the routes and the deep link rules, caches the combined result
     * and passes it to the listener, if any.
     *
     * @param listener will receive the data result when it is available.
     */
    fun loadRoutesAndPaths(listener: RoutesCallback?) {
        // Each file retrieval is measured from the callable until the request terminates
        // The span opens on subscription, not when the Single is built, so it measures only the
        // request itself.
        val routes = Single.fromCallable(RepositoryTaskCallable(this))
                .flatMap { deepLinkRequests.getRoutes() }
                .subscribeOn(subscribeOn)
                .doOnTerminate {
                    // doOnTerminate closes the span on both success and error.
                    deepLinkPerformanceTracker.stopMeasurement(DeepLinkMeasurementName.ROUTES_FILE_RETRIEVAL)
                }
        val rules = Single.fromCallable(RepositoryLoadCallable(this))
                .flatMap { deepLinkRequests.getDeepLinkRules() }
                .subscribeOn(subscribeOn)
                .doOnTerminate {
                    deepLinkPerformanceTracker.stopMeasurement(DeepLinkMeasurementName.RULES_FILE_RETRIEVAL)
                }

        // zip emits only after both the routes and the rules requests succeed; if either fails,
        // the error handler receives the listener and nothing is cached.
        compositeDisposable.add(Single.zip(routes, rules, { routesResponse, rulesResponse ->
            RoutesAndPaths(routesResponse.response,
                    rulesResponse.response.getPathsForApp((deepLinkConfig as DeepLinkStrings).appName),
                    featureTogglesHelper.isToggleEnabled(FeatureToggleKey.ANDROID_ENABLE_HOT_DEALS_DEEPLINK))
        }).subscribeOn(subscribeOn).observeOn(observeOn).subscribe(
                { routesAndPaths ->
                    // OnNext
                    this.routesAndPaths = routesAndPaths
                    // Both the field and the state holder are updated, so later fetches and
                    // repositories built from this holder start from the newest data.
                    dataCache.state = routesAndPaths
                    listener?.onRoutesLoaded(routesAndPaths)
                },
                RouteLoadErrorHandler(listener)))
    }
}
