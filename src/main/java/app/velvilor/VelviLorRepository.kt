/*
 * Loads the promo page, its top-picks products and its daily sales events, each from its own
 * DataSource. Every load method builds a query key and wraps the shared ErrorHandler in a
 * RepositoryErrorHandler with its own message. It then maps the raw GraphQL response through the
 * matching parser and subscribes with connection monitoring, handing the parsed result to the
 * caller's callback. All subscriptions go into one CompositeDisposable, so one clear call ends the
 * requests of all three loads at once.
 */
package app.velvilor

import app.data.loader.DataSource
import app.logging.context.ContextualInfo
import app.errorhandler.ErrorHandler
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.promo.productsection.EventSectionDataModel
import app.promo.productsection.VelviLorDataModel
import app.promo.productsection.PromotionEventDataModel
import app.promo.productsection.ProductSectionDataModel
import app.promo.productsection.ProductSectionItemDataModel
import app.promo.network.VelviLorCurrentEventsQueryParams
import app.promo.network.VelviLorProductsQueryParams
import app.promo.network.VelviLorQueryParams
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.sales.velvilor.VelviLorContextualInfo
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class VelviLorRepository constructor(
    private val velviLorRepository: DataSource<VelviLorQueryParams, WFResponse<GraphQLResponse>>,
    private val velviLorProductsRepository: DataSource<VelviLorProductsQueryParams, WFResponse<GraphQLResponse>>,
    private val velviLorCurrentEventsRepository: DataSource<VelviLorCurrentEventsQueryParams, WFResponse<GraphQLResponse>>,
    private val velviLorDataParser: VelviLorDataParser,
    private val velviLorProductDataParser: VelviLorProductDataParser2,
    private val velviLorEventDataParser: VelviLorEventDataParser,
    private val errorHandler: ErrorHandler,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : MajorPromoDataSource {

    /**
     * TAG and PACKAGE_NAME are read from the class itself; PACKAGE_NAME is null if the class
     * carries no package information.
     */
    private companion object {
        private val TAG = VelviLorRepository::class.java.simpleName
        private val PACKAGE_NAME = VelviLorRepository::class.java.`package`?.name
        /**
         * The first promo load asks for page 0, and the top-picks load asks for page 1.
         */
        private const val FIRST_PAGE_NUMBER = 0
        private const val SECOND_PAGE_NUMBER = 1
        private const val REGISTRY_TYPE = 0
        private const val ERROR_IN_MAJOR_PROMOTION_FEED = "Error in VelviLor repository query"
        private const val ERROR_IN_MAJOR_PROMOTION_PRODUCT_FEED = "Error in VelviLorProduct repository query"
        private const val ERROR_IN_MAJOR_PROMOTION_EVENT_FEED = "Error in VelviLorEvent repository query"
    }

    /**
     * Shared by all three load methods, so disposing it cancels every request still running,
     * whichever method started it.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun loadPromoData(promoAlias: String?, successCallback: (VelviLorDataModel) -> Unit) {
        // A null promoAlias is sent as an empty string, together with page 0 and registry type 0.
        val requestKey =
            VelviLorQueryParams(
                pageNumber = FIRST_PAGE_NUMBER,
                promoAlias = promoAlias.orEmpty(),
                registryType = REGISTRY_TYPE
            )

        // This local errorHandler shadows the injected one, which it wraps with the feed-specific
        // message and log tags.
        val errorHandler = RepositoryErrorHandler(TAG,
            PACKAGE_NAME,
            ERROR_IN_MAJOR_PROMOTION_FEED,
            this.errorHandler
        )

        // The parser result is cast to VelviLorDataModel. If it is another type, the cast throws
        // inside map, and RxJava emits that as an error on the stream.
        val request =
            repositoryWithErrorHandling(requestKey, velviLorRepository, errorHandler, ContextualInfo(VelviLorContextualInfo.VelviLorFetchData))
                .map { velviLorDataParser.apply(it) as VelviLorDataModel }

        // The connection subject, callback, error handler and both schedulers travel together in
        // ConnectionMonitorParams, and the parsed model reaches successCallback through this
        // subscription.
        val mainRequestDisposable =
            subscribeWithErrorHandling(
                ConnectionMonitorParams(connectionBehaviorSubject,
                    successCallback,
                    errorHandler,
                    networkThread,
                    mainThread
                ),
                request,
                ContextualInfo(VelviLorContextualInfo.VelviLorFetchDataConnectionMonitoring))

        compositeDisposable.add(mainRequestDisposable)
    }

    override fun loadTopPicks(dataModel: ProductSectionDataModel,
                              promoAlias: String,
                              successCallback: (List<ProductSectionItemDataModel>) -> Unit) {
        val requestKey =
            VelviLorProductsQueryParams(
                pageNumber = SECOND_PAGE_NUMBER,
                promoAlias = promoAlias
            )

        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_MAJOR_PROMOTION_PRODUCT_FEED,
            this.errorHandler
        )

        // Because of type erasure, this cast checks only that the result is a List, not the type
        // of its items.
        val request = repositoryWithErrorHandling(requestKey, velviLorProductsRepository, errorHandler, ContextualInfo(VelviLorContextualInfo.VelviLorProductsFetchData))
            .map { velviLorProductDataParser.apply(it) as List<ProductSectionItemDataModel> }

        // This follows the same subscription path as loadPromoData, but the callback receives the
        // parsed product list.
        val disposables = subscribeWithErrorHandling(
            ConnectionMonitorParams(connectionBehaviorSubject, successCallback, errorHandler, networkThread, mainThread),
            request, ContextualInfo(VelviLorContextualInfo.VelviLorProductsFetchDataConnectionMonitoring)
        )

        compositeDisposable.add(disposables)
    }

    override fun loadDailySalesEvents(
        dataModel: EventSectionDataModel,
        promoIndex: Int,
        successCallback: (List<PromotionEventDataModel>) -> Unit
    ) {
        // promoIndex is sent as the number of events to fetch; for promoIndex 3, the key asks for
        // 3 events.
        val requestKey =
            VelviLorCurrentEventsQueryParams(numberOfEvents = promoIndex)

        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_MAJOR_PROMOTION_EVENT_FEED,
            this.errorHandler
        )

        val request =
            repositoryWithErrorHandling(requestKey, velviLorCurrentEventsRepository, errorHandler, ContextualInfo(VelviLorContextualInfo.VelviLorEventsFetchData))
                .map { velviLorEventDataParser.apply(it) as List<PromotionEventDataModel> }

        val disposables = subscribeWithErrorHandling(
            ConnectionMonitorParams(connectionBehaviorSubject, successCallback, errorHandler, networkThread, mainThread),
            request, ContextualInfo(VelviLorContextualInfo.VelviLorEventsFetchDataConnectionMonitoring)
        )

        compositeDisposable.add(disposables)
    }

    /**
     * dispose, unlike clear, leaves the container disposed for good, so each later load's
     * subscription is disposed as soon as it is added.
     */
    override fun clear() {
        compositeDisposable.dispose()
    }
}
