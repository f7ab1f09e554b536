/*
 * Loads sales hub data and the promo banner, then pushes results to the interactor set by
 * bindView. fetchData and fetchItems each run a persisted GraphQL query inside a performance span.
 * The span is stopped on both success and error, and extracted results go to the interactor.
 * observeWaydayBanner watches a feature toggle and either replays a cached promo or fetches a
 * fresh one, caching it by kind. All subscriptions share one CompositeDisposable, which clear()
 * empties. bindView must run before any result arrives.
 */
package app.obveza

import app.auth.CustomerStore
import app.commerce.models.ObveZaContainer
import app.common.extensions.checkGraphQLErrors
import app.mvp.ViperView
import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.Logger
import app.core.measure.extensions.startMeasurement
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.permission.primer.AppPreferences
import d.a.x.obveza.query.ObveZaCardsQuery
import d.a.x.obveza.query.ObveZaItemsQuery
import app.databinding10.DalneRoStore
import app.dalnero.model.DalneRoDataModel
import app.dalnero.model.DalneRoImageDataModel
import com.eldaza.models.responses.WFEyebrowBanner
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.UncategorizedRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import com.eldaza.models.responses.graphql.ObveZaItem as ObveZaItemModel

class ObveZaRepository(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val uncategorizedRequests: UncategorizedRequests,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private val customerProvider: CustomerStore,
    private val dalneRoDataCache: DalneRoStore,
    private val globalPreferenceStore: AppPreferences,
    private val performanceManager: PerformanceManager
) : ObveZaViewContract {

    /**
     * Holds every subscription, including the nested banner request. clear() disposes them, but
     * the container stays usable, so later fetches can still add to it.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Set only by bindView. Any result that arrives before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ObveZaInteractor

    override fun bindView(interactor: ObveZaInteractor) {
        this.interactor = interactor as ObveZaInteractor
    }

    fun observeWaydayBanner() {
        // The banner is handled only when the disable toggle is false and the customer has no
        // business program. Each toggle emission repeats the check.
        compositeDisposable.add(
            featureTogglesHelper.getToggleValueAsObservable(FeatureToggleKey.DISABLE_APP_WAYDAY_BANNER)
                .subscribe({ disableWaydayBannerToggle ->
                    if (!disableWaydayBannerToggle && customerProvider.customer.businessProgram == null) {
                        // A cached promo is reused unless the shipping status changed
                        if (!globalPreferenceStore.isShippingBannerChanged()) {
                            // The text promo is checked first. If both kinds are cached, the image
                            // promo is never considered.
                            dalneRoDataCache.promo?.let { promo ->
                                if (promo.showInAdditionalPlaces) {
                                    interactor.showSortOptions(promo)
                                }
                                // A cached promo ends the handling even when it is not shown, so
                                // no network request is made.
                                return@subscribe
                            }

                            dalneRoDataCache.promoEvent?.let { promoEvent ->
                                if (promoEvent.showInAdditionalPlaces) {
                                    interactor.showFilterOptions(promoEvent)
                                }
                                return@subscribe
                            }
                        }

                        // The request is nested in the toggle subscription, so every qualifying
                        // toggle emission starts a new request.
                        compositeDisposable.add(
                            uncategorizedRequests.shipPromoData(trackingInfo.transactionId)
                                .filter { response -> response.response != null }
                                .map { response -> response.response }
                                .subscribeOn(subscribeOn)
                                .observeOn(observeOn)
                                .subscribe (
                                    { banner -> handleEyebrowBannerResponse(banner) },
                                    { throwable -> onEyebrowBannerError(throwable) }
                                )
                        )
                    }
                }) { throwable ->
                    onWaydayToggleError(throwable)
                }
        )
    }

    fun fetchData() {
        // The span measures only the network round trip; both callbacks stop it, on success or
        // error.
        val span = performanceManager.startMeasurement(
            PerformanceManager.MetricKind.NETWORK,
            PerformanceScreen.SALES_HUB,
            FETCH_DATA
        )
        span.start()

        // Errors from any stage, including checkGraphQLErrors and the extractor, reach
        // onFetchDataError. Results are delivered on the observeOn scheduler.
        compositeDisposable.add(graphQLRequests.graphQL(PersistedQueryRequest(ObveZaCardsQuery(true, 0)), "b77c7d5dc37afc70f96095dc2b4add85", trackingInfo.transactionId)
            .checkGraphQLErrors()
            .map(PromotionsExtractor.INSTANCE)
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe ({ onFetchDataSuccess(span, it) }, { onFetchDataError(span, it) }))
    }

    fun fetchItems(locationId: Int) {
            val span = performanceManager.startMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.SALES_HUB,
                FETCH_ITEMS
            )
            span.start()

            // locationId is passed into the items query; the rest of the chain matches fetchData.
            compositeDisposable.add(graphQLRequests.graphQL(PersistedQueryRequest(ObveZaItemsQuery(true, locationId)), "97cf4951feb4a68c77ffe71b0d557707", trackingInfo.transactionId)
                .checkGraphQLErrors()
                .map(ObveZaItemsExtractor.INSTANCE)
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe ({ onFetchItemsSuccess(span, it) }, { onFetchItemsError(span, it) }))
        }

    fun clear() {
        // Pending requests are dropped without their callbacks, so their spans are never stopped.
        compositeDisposable.clear()
    }

    private fun handleEyebrowBannerResponse(response: WFEyebrowBanner) {
        // An empty id counts the same as null. For example, a backgroundIreId of "" selects the
        // text branch.
        val isPromoForEvent: Boolean = !response.backgroundIreId.isNullOrEmpty()

        if (!isPromoForEvent) {
            // Without a background image id the promo is shown as text.
            val dalneRoDataModel = DalneRoDataModel(
                response.title, response.titleColor, response.backgroundColor,
                response.universalLinkUrl, response.webViewUrl, response.showInAdditionalPlaces
            )
            // The promo is cached whether or not it is shown, so the cached path in
            // observeWaydayBanner can find it later.
            dalneRoDataCache.storePromo(dalneRoDataModel)
            if (response.showInAdditionalPlaces) {
                interactor.showSortOptions(dalneRoDataModel)
            }
        } else {
            // With a background image id the promo is shown as that image.
            val dalneRoImageDataModel = DalneRoImageDataModel(
                response.backgroundIreId, response.universalLinkUrl, response.webViewUrl,
                response.showInAdditionalPlaces, response.backgroundColor
            )
            // This is cached in a separate slot from the text promo. The cached path reaches it
            // only when no text promo is cached.
            dalneRoDataCache.storePromoEvent(dalneRoImageDataModel)

            if (response.showInAdditionalPlaces) {
                interactor.showFilterOptions(dalneRoImageDataModel)
            }
        }

        // This runs on both branches, after the promo is cached.
        globalPreferenceStore.putBoolean("shipping_banner_changed", false)
    }

    /**
     * The failure is only logged at info level; the interactor is not told, so no banner is shown.
     */
    private fun onWaydayToggleError(throwable: Throwable) {
        val message = "Error getting wayday banner feature toggle: ${throwable.message}"
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, message, throwable)
        Logger.info(TAG, message, error)
    }

    private fun onEyebrowBannerError(throwable: Throwable) {
        // The path string doubles as the log message.
        val msg = "/a/header/eyebrow_data"
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
        Logger.info(TAG, msg, error)
    }

    private companion object {
        private val TAG: String = ObveZaRepository::class.java.simpleName
        /**
         * The class's package can be null, so the name is nullable.
         */
        private val PACKAGE_NAME: String? =
            ObveZaRepository::class.java.`package`?.name
        const val FETCH_DATA = "ObveZaFetchData"
        const val FETCH_ITEMS = "ObveZaFetchItems"
    }

    /**
     * Only this error path calls onViewLoaded; the success path hands its container to
     * setSelectedFilter instead.
     */
    private fun onFetchDataError(span: PerformanceMeasurement, throwable: Throwable) {
        span.stop()
        interactor.onViewLoaded()
        val msg = "query for sales hub fetchData failed"
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
        Logger.error(TAG, msg, error)
    }

    private fun onFetchDataSuccess(span: PerformanceMeasurement, retailersContainer: ObveZaContainer) {
        span.stop()
        interactor.setSelectedFilter(retailersContainer, false)
    }

    /**
     * Unlike fetchData's error path, the interactor is not notified, so the view receives no
     * items.
     */
    private fun onFetchItemsError(span: PerformanceMeasurement, throwable: Throwable) {
        span.stop()
        val msg = "query for sales hub fetchItems failed"
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
        Logger.error(TAG, msg, error)
    }

    private fun onFetchItemsSuccess(span: PerformanceMeasurement, obvezaItemModels: List<ObveZaItemModel>) {
        span.stop()
        // The list comes from ObveZaItemsExtractor unchanged.
        interactor.showObveZaItems(obvezaItemModels)
    }
}
