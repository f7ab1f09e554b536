/*
 * Loads the registry overview screen from four data sources and hands each parsed result to the
 * bound ZalreLiaView. Every request method follows the same steps: a RepositoryErrorHandler with
 * its own failure message, request params carrying the transaction id, a result callback wrapped
 * in ConnectionMonitorParams with the connection subject and both schedulers, a parser mapped over
 * the repository stream, and a subscribeWithErrorHandling call that also gets the query params as
 * ErrorInfuserData. The overview-card request pages through results by advancing cardIndex and
 * calling itself again. bindView must run before any result arrives, and clear() resets paging.
 */
package app.registry.hub

import app.mvp.ViperView
import app.tracking.TransactionToken
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import home.sections.model.OverviewSection
import home.sections.model.ProductCountsSection
import d.a.q.a.params.EventBrowseRequestParams
import d.a.q.a.params.RegistryOverviewRequestParams
import d.a.q.a.params.RegistryRequestParams
import app.registry.overview.RegistryOverviewParser
import app.registry.welcome.CardEnvelope
import app.registry.product.RegistryModel
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import com.eldaza.zalrelia.overview.response.YourGiftsGraphQLResponse
import home.sections.model.TrackedSection
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Issues the registry overview requests and forwards the parsed results to the attached
 * ZalreLiaView. Every subscription goes into one CompositeDisposable, so clear() stops all of
 * them together.
 */
class RegistryOverviewRepository(
    private val trackingInfo: TransactionToken,
    private val errorHandler: ErrorHandler,
    private val registryOverviewRepository: DataSource<RegistryOverviewRequestParams, WFResponse<Map<String, CardEnvelope>>>,
    private val overviewParser: RegistryOverviewParser,
    private val eventBrowseRepository: DataSource<EventBrowseRequestParams, WFResponse<BrowseGraphQLResponse>>,
    private val eventBrowseParser: EventBrowseDataParser,
    private val yourGiftsRepository: DataSource<RegistryRequestParams, WFResponse<YourGiftsGraphQLResponse>>,
    private val yourGiftsParser: YourGiftsSectionDataParser,
    private val registryDataRepository: DataSource<RegistryRequestParams, WFResponse<RegistryGraphQLResponse>>,
    private val registryParser: RegistryDataParser,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : RegistryCarouselView {

    /**
     * Offset of the next overview-card page. It is read when showLoadingIndicator builds its
     * params, advanced in that request's callback, and reset to 0 by clear().
     */
    private var cardIndex = 0
    /**
     * Set only by bindView. Every result callback calls it, so a result that arrives before
     * bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ZalreLiaView

    /**
     * Holds every subscription made by the four request methods.
     */
    private val compositeDisposable = CompositeDisposable()

    private companion object {
        const val TAG = "RegistryOverviewRepository"
        const val PACKAGE_NAME = "com.eldaza.zalrelia.OVERVIEW"
        const val ERROR_YOUR_GIFTS_REQUEST_FAILED = "Your Gifts request on registry overview failed"
        const val ERROR_OVERVIEW_CARD_REQUEST_FAILED = "Registry overview card request failed"
        const val ERROR_GET_REGISTRY_REQUEST_FAILED = "Get Registry request on registry overview failed"
        const val ERROR_EVENT_BROWSE_REQUEST_FAILED = "Event browse request on registry overview failed"

        // Step added to cardIndex after each overview-card response, whatever number of cards that
        // response holds.
        const val NUMBER_OF_CARDS_PER_RESPONSE = 2
    }

    /**
     * Fetches the products of one event and passes them, together with the eventId, to
     * showProductList.
     */
    override fun selectCarouselItem(eventId: Long) {
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_EVENT_BROWSE_REQUEST_FAILED,
            errorHandler
        )
        val params = EventBrowseRequestParams(eventId, trackingInfo.transactionId)
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionBehaviorSubject,
            { listOfOverviewProductDataModels: List<OverviewSection.OverviewProduct> ->
                interactor.showProductList(eventId, listOfOverviewProductDataModels)
            },
            repositoryErrorHandler,
            networkScheduler,
            mainThreadScheduler)

        // The request's query parameters go with the error data, so a failure can be matched to
        // the exact request that caused it.
        val errorInfuserData = ErrorInfuserData(
            queryMap = params.toQueryParams())
        subscribeWithErrorHandling(
            connectionMonitorParams,
            repositoryWithErrorHandling(
                params,
                eventBrowseRepository,
                repositoryErrorHandler,
                ContextualInfo(RegistryContextualInfo.FetchBrowseEventRegistryOverviewData))
                .map {
                    // The cast checks only that the result is a List. Its element types are not
                    // checked at runtime, so a wrong element type shows up later, inside
                    // showProductList.
                    @Suppress("UNCHECKED_CAST")
                    (eventBrowseParser.apply(it) as List<OverviewSection.OverviewProduct>)
                },
            ContextualInfo(
                    RegistryContextualInfo.FetchBrowseEventRegistryOverviewDataConnectionMonitoring),
            errorInfuserData
        )
            .addTo(compositeDisposable)
    }

    override fun showCarouselPage(registryId: Int) {
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_GET_REGISTRY_REQUEST_FAILED,
            errorHandler
        )

        val params = RegistryRequestParams(registryId, trackingInfo.transactionId)
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionBehaviorSubject,
            { registryDataModel: RegistryModel ->
                interactor.showBanner(registryDataModel)
            },
            repositoryErrorHandler,
            networkScheduler,
            mainThreadScheduler)
        val errorInfuserData = ErrorInfuserData(
            queryMap = params.toQueryParams())
        subscribeWithErrorHandling(
            connectionMonitorParams,
            repositoryWithErrorHandling(
                params,
                registryDataRepository,
                repositoryErrorHandler,
                ContextualInfo(RegistryContextualInfo.FetchRegistryData)
            ).map {
                // If the parser returns anything other than a RegistryModel, the cast throws
                // inside map, and the failure arrives on this stream as an error instead of
                // reaching showBanner.
                registryParser.apply(it) as RegistryModel
            },
            ContextualInfo(RegistryContextualInfo.FetchRegistryDataConnectionMonitoring),
            errorInfuserData
        )
            .addTo(compositeDisposable)
    }

    override fun setCarouselPosition(registryId: Int) {
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_YOUR_GIFTS_REQUEST_FAILED,
            errorHandler
        )
        val params = RegistryRequestParams(registryId, trackingInfo.transactionId)
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionBehaviorSubject,
            { yourGiftsSectionDataModel: ProductCountsSection ->
                interactor.showHeader(yourGiftsSectionDataModel)
            },
            repositoryErrorHandler,
            networkScheduler,
            mainThreadScheduler)
        val errorInfuserData = ErrorInfuserData(
            queryMap = params.toQueryParams())
        subscribeWithErrorHandling(
            connectionMonitorParams,
            repositoryWithErrorHandling(
                params,
                yourGiftsRepository,
                repositoryErrorHandler,
                ContextualInfo(RegistryContextualInfo.FetchYourGiftsRegistryOverviewData))
                .map {
                    // The same cast rule applies here: a parser result that is not a
                    // ProductCountsSection becomes a stream error and never reaches showHeader.
                    yourGiftsParser.apply(it) as ProductCountsSection
                },
            ContextualInfo(RegistryContextualInfo.FetchYourGiftsRegistryOverviewDataConnectionMonitoring),
            errorInfuserData
        )
            .addTo(compositeDisposable)
    }

    override fun showLoadingIndicator() {
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_OVERVIEW_CARD_REQUEST_FAILED,
            errorHandler
        )

        // cardIndex is captured when this call runs, so each recursive call asks for the page
        // after the last one.
        val params = RegistryOverviewRequestParams(cardIndex, trackingInfo.transactionId)
        // Worked example: the first call sends index 0. A reply with 2 cards raises cardIndex to
        // 2, forwards the cards to setItems and requests again at index 2. A reply with 1 card
        // raises cardIndex to 4, forwards it and calls showCarousels. An empty reply still goes
        // through setItems and then ends paging.
        val connectionMonitorParams = ConnectionMonitorParams(
            connectionBehaviorSubject,
            { listOfOverviewSectionDataModels: List<TrackedSection> ->
                cardIndex += NUMBER_OF_CARDS_PER_RESPONSE
                interactor.setItems(listOfOverviewSectionDataModels)
                // More than one card returned: keep requesting the next page
                if (listOfOverviewSectionDataModels.size > 1) {
                    showLoadingIndicator()
                } else {
                    // Runs once, when a page holds one card or none, after that last page has gone
                    // to setItems.
                    interactor.showCarousels()
                }
            },
            repositoryErrorHandler,
            networkScheduler,
            mainThreadScheduler)
        val errorInfuserData = ErrorInfuserData(
            queryMap = params.toQueryParams())
        subscribeWithErrorHandling(
            connectionMonitorParams,
            repositoryWithErrorHandling(
                params,
                registryOverviewRepository,
                repositoryErrorHandler,
                ContextualInfo(RegistryContextualInfo.FetchRegistryOverviewData))
                .map { registryOverviewCards ->
                    overviewParser.parseCards(registryOverviewCards)
                },
            ContextualInfo(RegistryContextualInfo.FetchRegistryOverviewDataConnectionMonitoring),
            errorInfuserData
        )
            .addTo(compositeDisposable)
    }

    override fun bindView(view: ZalreLiaView) {
        // Throws ClassCastException if the view is not a ZalreLiaView.
        interactor = view as ZalreLiaView
    }

    override fun clear() {
        // Resetting to 0 makes the next showLoadingIndicator start again from the first page.
        cardIndex = 0
        // CompositeDisposable.clear() disposes the current requests but keeps accepting new ones,
        // so requests can be started again after clear().
        compositeDisposable.clear()
    }
}
