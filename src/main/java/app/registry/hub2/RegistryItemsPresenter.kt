/*
 * Loads a registry's items and sends delete and update requests for single items, routing the
 * results back to the bound ZalreLiaView. Network work subscribes on networkScheduler and observes
 * on mainThreadScheduler, and every subscription goes into one CompositeDisposable that clear()
 * empties. bindView must run before any result arrives, because every success path calls the view.
 * After a successful delete or update, the presenter reloads the item list through showCount with
 * the id from registryIdLazy, so the view later receives a fresh setItems.
 */
package app.registry.hub2

import app.auth.CustomerStore
import app.mvp.ViperView
import app.tracking.TransactionToken
import app.checkout.request.FavoritesDeleteItemFromList
import app.checkout.request.FavoritesUpdateItem
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.errors.network.NetworkErrorMapper
import app.metrics.createMeasurement
import app.lists.rename.logError
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import logging.frontend.LogFrameworkStarter as FrontendLogger
import d.a.u5.metrics.PerformanceMeasurement
import app.perf.metric.PerformanceManager
import app.perf.metric.PerformanceScreen
import app.registry.hub.items.RegistryItem
import app.registry.response.RegistryItemsParser
import d.a.registry.request.RegistryAllItemsRequestParams
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.FavoritesRequests
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

/**
 * Presenter for the registry items tab. It loads the item list and sends item delete and update
 * requests. Results go to the attached ZalreLiaView on mainThreadScheduler.
 */
internal open class RegistryItemsPresenter(
    private val trackingInfo: TransactionToken,
    private val favoritesRequests: FavoritesRequests,
    private val customerProvider: CustomerStore,
    private val errorHandler: ErrorHandler,
    private val performanceManager: PerformanceManager,
    private val registryAllItemsRepository: DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>,
    private val parser: RegistryItemsParser,
    private val listIdLazy: Lazy<Long>,
    private val registryIdLazy: Lazy<Int>,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) :
    GroupGiftSectionView {
    /**
     * Set only by bindView. Any callback that runs before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: ZalreLiaView
    /**
     * Holds every active request. clear() disposes them all, and because CompositeDisposable.clear
     * leaves the container usable, later requests can still be added.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Fetches all items for registryId, parses them with that same id and hands the list to
     * interactor.setItems. The local errorHandler shadows the constructor's, so outerErrorHandler
     * below gets this RepositoryErrorHandler, which wraps the shared handler with the
     * fetch-specific message.
     */
    override fun showCount(registryId: Int) {
        val params = RegistryAllItemsRequestParams(registryId.toLong())
        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_REGISTRY_FETCH_ALL_ITEMS,
            errorHandler
        )
        // The request's query parameters are attached to error reporting through ErrorInfuserData.
        val queryMap = params.toQueryParams()
        val errorInfuserData = ErrorInfuserData(queryMap = queryMap)

        val registryItems = repositoryWithErrorHandling(
            repositoryArgs = params,
            repository = registryAllItemsRepository,
            repositoryErrorHandler = errorHandler,
            contextualInfo = ContextualInfo(RegistryContextualInfo.FetchRegistryItemsData)
        ).map { parser.parseRegistryItems(it, registryId) }

        // ConnectionMonitorParams ties the subscription to connectionBehaviorSubject, and the
        // success callback runs on mainThreadScheduler.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { interactor.setItems(it) },
                outerErrorHandler = errorHandler,
                subscribeOn = networkScheduler,
                observeOn = mainThreadScheduler
            ),
            registryItems,
            ContextualInfo(RegistryContextualInfo.FetchRegistryItemsDataConnectionMonitoring),
            errorInfuserData
        )
            .addTo(compositeDisposable)
    }

    /**
     * Deletes the given item from the registry list and times the request as a network metric on
     * the registry-manage screen.
     */
    override fun showPriceDetails(registryItemDataModel: RegistryItem) {
        // A NumberFormatException raised here is logged and the id falls back to 0L, so the delete
        // request is still sent, with registry id 0.
        val registryId = try {
            registryIdLazy.get().toLong()
        } catch (ex: NumberFormatException) {
            FrontendLogger.logError(
                TAG,
                "Invalid registry id",
                NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, "Invalid registry id", ex)
            )
            0L
        }

        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_REGISTRY_HUB_DELETE_ITEM,
            errorHandler
        )
        val favoritesDeleteItemFromList = FavoritesDeleteItemFromList(
            itemId = registryItemDataModel.itemid,
            registryId = registryId
        )

        val performanceMeasurement: PerformanceMeasurement =
            performanceManager.createMeasurement(
                PerformanceManager.MetricKind.NETWORK,
                PerformanceScreen.REGISTRY_MANAGE,
                REGISTRY_ITEMS_DELETE
            )
        // The measurement starts before the request is sent and is stopped only in onItemDeleted,
        // which runs on success.
        performanceMeasurement.start()

        favoritesRequests.deleteItemFromList(
            favoritesDeleteItemFromList,
            trackingInfo.transactionId
        )
            .subscribeOn(networkScheduler)
            .observeOn(mainThreadScheduler)
            .subscribe(
                { onItemDeleted(performanceMeasurement, this, registryItemDataModel, it) },
                DeleteItemErrorConsumer(errorHandler)
            )
            .addTo(compositeDisposable)
    }

    /**
     * Saves the item's current fields (group gift flag, most-wanted flag, requested and fulfilled
     * counts, selected options) as an update to list listId for the current customer.
     */
    override fun showRemoveItem(registryItemDataModel: RegistryItem) {
        val listId = listIdLazy.get()
        val errorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_REGISTRY_HUB_UPDATE_ITEM,
            errorHandler
        )
        // With listId 0L nothing is sent and no callback runs, so the view gets no response at
        // all; any other id starts a timed update request.
        if (listId != 0L) {
            val performanceMeasurement: PerformanceMeasurement =
                performanceManager.createMeasurement(
                    PerformanceManager.MetricKind.NETWORK,
                    PerformanceScreen.REGISTRY_MANAGE,
                    REGISTRY_ITEMS_SAVE_CHANGES
                )
            performanceMeasurement.start()

            // customerProvider.customer is read when the request is built, on the calling thread.
            favoritesRequests.updateItem(
                FavoritesUpdateItem(
                    itemId = registryItemDataModel.itemid,
                    listId = listId,
                    isGroupGiftEnabled = registryItemDataModel.isGroupGift,
                    favorited = registryItemDataModel.isMostWanted,
                    numberRequested = (registryItemDataModel.quantityRequested),
                    numberFulfilled = registryItemDataModel.quantityFulfilled,
                    registryId = registryItemDataModel.registryId,
                    optionIdArray = registryItemDataModel.selectedOptionIds,
                    customerId = customerProvider.customer.customerId
                ), trackingInfo.transactionId
            )
                .subscribeOn(networkScheduler)
                .observeOn(mainThreadScheduler)
                .subscribe(
                    { onChangesSaved(performanceMeasurement, this, it) },
                    SaveChangesErrorConsumer(errorHandler)
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Disposes in-flight requests, so their success and error callbacks no longer run.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(viewInterface: ZalreLiaView) {
        this.interactor = viewInterface
    }

    /**
     * Runs on mainThreadScheduler after a successful update: it stops the timer, starts a reload
     * of the list and then calls showLoading. The reload is asynchronous, so showLoading runs
     * before the new items reach setItems.
     */
    private fun onChangesSaved(
        performanceMeasurement: PerformanceMeasurement,
        registryItemsPresenter: RegistryItemsPresenter,
        t: WFResponse<*>
    ) {
        performanceMeasurement.stop()
        // At its one call site, the registryItemsPresenter argument is this presenter, so this
        // registryIdLazy is the presenter's own.
        val registryId = registryItemsPresenter.registryIdLazy.get()
        registryItemsPresenter.showCount(registryId)
        interactor.showLoading()
    }

    /**
     * After a successful delete, reloads the list and passes the removed item's productName to
     * showMessage; the delete response itself is not read.
     */
    private fun onItemDeleted(
        performanceMeasurement: PerformanceMeasurement,
        registryItemsPresenter: RegistryItemsPresenter,
        registryItemDataModel: RegistryItem,
        wfResponse: WFResponse<*>
    ) {
        performanceMeasurement.stop()
        val registryId = registryItemsPresenter.registryIdLazy.get()
        showCount(registryId)
        interactor.showMessage(registryItemDataModel.productName)
    }

    companion object {
        /**
         * PACKAGE_NAME and TAG label every RepositoryErrorHandler and the wrapped
         * NumberFormatException log.
         */
        private const val PACKAGE_NAME = "com.eldaza.zalrelia.items"

        private const val ERROR_IN_REGISTRY_FETCH_ALL_ITEMS =
            "Error during get all registry items request on registry hub items tab"
        private const val ERROR_IN_REGISTRY_HUB_DELETE_ITEM =
            "Error during delete item on registry hub items tab"
        private const val ERROR_IN_REGISTRY_HUB_UPDATE_ITEM =
            "Error during save changes to item on registry hub items tab"

        private const val TAG = "w"
        /**
         * These two names identify the delete and update measurements passed to createMeasurement.
         */
        private const val REGISTRY_ITEMS_DELETE = "RegistryItemsRepository.deleteItemFromRegistry"
        private const val REGISTRY_ITEMS_SAVE_CHANGES = "RegistryItemsRepository.saveChangesToItem"
    }
}
