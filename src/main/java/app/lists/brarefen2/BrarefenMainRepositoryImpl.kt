/*
 * Loads the customer's lists page by page and registry items through data sources wrapped with
 * error handling and connection monitoring, and sends list visibility and delete requests through
 * SFListsService. Each request subscribes on networkThread and delivers on mainThread, and its
 * result goes to the interactor given in attachInteractor. Results that arrive before that call
 * are dropped because the interactor is nullable. Every subscription goes into one
 * CompositeDisposable that clear cancels. Paging state lives in the PageLoader: onRefresh resets
 * it, and a page advances only after a successful fetch.
 */
package app.lists.brarefen2

import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.favorites.CustomerListCache
import app.feature.toggle.PageLoader
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.lists.service.SFListsService
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.lists.logfilter.BrarefenContextualInfo
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import d.a.registry.request.RegistryAllItemsRequestParams
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import listservice.parser.FavoritesListsDataParser
import listservice.parser.FavoritesRegistryDataParser
import listservice.request.CustomerListsRequestParams
import scribe.page.TrackablePage

class BrarefenMainRepositoryImpl(
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val trackingInfo: TransactionToken,
    private val favoritesListHelper: CustomerListCache,
    private val sfListsService: SFListsService,
    private val pageTracker: TrackablePage,
    private val errorHandler: ErrorHandler,
    private val favoritesListsDataParser: FavoritesListsDataParser,
    private val customerRegistryParser: FavoritesRegistryDataParser,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val customerListsRepository: DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>>,
    private val registryAllItemsRepository: DataSource<RegistryAllItemsRequestParams, WFResponse<RegistryGraphQLResponse>>
) : BrareFenListActions {

    companion object {
        private const val PAGE_TYPE = "BrarefenMain"
        private const val TAG = "BrareFenMainRepo"
        private const val PACKAGE_NAME = "com.eldaza.lists.ideaboardmain"
        private const val ERROR_IN_FETCH_ALL_CUSTOMER_LISTS =
            "Error during get all customer lists request"
        private const val ERROR_IN_REGISTRY_FETCH_ALL_ITEMS =
            "Error during get all registry items request"
        /**
         * Page size sent with each request and also the threshold for reporting more pages: 7
         * parsed lists report true, while 6 report false.
         */
        private const val PAGE_LENGTH = 6
        private const val ITEM_COUNT_LENGTH = 7
    }

    private var interactor: BrareFenInteractor? = null
    private val compositeDisposable = CompositeDisposable()
    private val infinitePager = PageLoader(0)
    private var isCreateBrareFenDataModelAdded = false

    override fun onRefresh() {
        // Resets the pager, so the next showBricks requests the pager's reset page rather than the
        // next one.
        infinitePager.resetPages()
        isCreateBrareFenDataModelAdded = false
    }

    override fun showBricks() {

        // The pager supplies the page number, and the request is built inside the lambda so each
        // call carries the current page.
        infinitePager.fetchPage { page ->
            val transactionId: String = trackingInfo.transactionId
            val params = CustomerListsRequestParams(
                PAGE_LENGTH,
                page,
                transactionId,
                ITEM_COUNT_LENGTH,
                PAGE_TYPE
            )

            val errorHandling = RepositoryErrorHandler(
                TAG,
                PACKAGE_NAME,
                ERROR_IN_FETCH_ALL_CUSTOMER_LISTS,
                errorHandler
            )

            // Attaches the request's query parameters to any error report for this fetch.
            val errorData = ErrorInfuserData(
                queryMap = params.getQueryParams()
            )

            // Errors are tagged with a BrarefenContextualInfo, the type the presenter's
            // error-stream filter lets through.
            val observable = repositoryWithErrorHandling(
                params,
                customerListsRepository,
                errorHandling,
                ContextualInfo(BrarefenContextualInfo.FetchCustomerListsData),
            )
                .map { response ->
                    favoritesListsDataParser.parse(response)
                }

            val disposable = subscribeWithErrorHandling(
                ConnectionMonitorParams(
                    connectionMonitor = connectionBehaviorSubject,
                    successCallback = { lists ->
                        infinitePager.advancePage()
                        interactor?.onListsLoaded(lists.toMutableList(), lists.size > PAGE_LENGTH)
                    },
                    outerErrorHandler = errorHandling,
                    subscribeOn = networkThread,
                    observeOn = mainThread
                ),
                observable,
                ContextualInfo(
                    BrarefenContextualInfo.FetchCustomerListDataConnectionMonitoring
                ),
                errorData
            )
            compositeDisposable.add(disposable)
        }
    }

    /**
     * Fetches all registry items for the given list id and delivers the parsed model to the
     * interactor's showProducts.
     */
    override fun onListRenamed(listId: Long) {
        val params = RegistryAllItemsRequestParams(listId)

        val errorHandling = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_REGISTRY_FETCH_ALL_ITEMS,
            errorHandler
        )
        val errorData = ErrorInfuserData(
            queryMap = params.toQueryParams()
        )

        val observable = repositoryWithErrorHandling(
            params,
            registryAllItemsRepository,
            errorHandling,
            ContextualInfo(RegistryContextualInfo.FetchRegistryItemsData),
        )
            .map { response -> customerRegistryParser.parse(response) }

        val connectionObservable = subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { registryItemDataModel ->
                    interactor?.showProducts(registryItemDataModel)
                },
                outerErrorHandler = errorHandling,
                subscribeOn = networkThread,
                observeOn = mainThread
            ),
            observable,
            ContextualInfo(
                RegistryContextualInfo.FetchRegistryItemsDataConnectionMonitoring
            ),
            errorData
        )
        compositeDisposable.add(connectionObservable)
    }

    override fun attachInteractor(interactor: BrareFenInteractor) {
        this.interactor = interactor
    }

    /**
     * Success passes the service result to updateListCard; failure goes to onRenameError with the
     * same list id.
     */
    override fun setListPublic(listId: Long, isPublic: Boolean) {
        val transactionId: String = trackingInfo.transactionId

        val disposable = sfListsService
            .updateListVisibility(listId, isPublic, TAG, transactionId)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { result ->
                    interactor?.updateListCard(listId, result)
                },
                { error -> interactor?.onRenameError(error, listId) }
            )
        compositeDisposable.add(disposable)
    }

    override fun onListDeleted(listId: Long) {
        // The cache is marked dirty before the request runs, so it stays marked even if the delete
        // fails.
        favoritesListHelper.isDirty = true

        val transactionId: String = trackingInfo.transactionId
        // On success the interactor gets onListSelected with the deleted id; on failure it gets
        // onDeleteError.
        val disposable = sfListsService
            .deleteList(listId, transactionId, pageTracker.pageType)
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { interactor?.onListSelected(listId) },
                { error -> interactor?.onDeleteError(error, listId) }
            )
        compositeDisposable.add(disposable)
    }

    override fun clear() {
        // Cancels the running requests; requests started after this, as on the next attach, still
        // run.
        compositeDisposable.clear()
    }
}
