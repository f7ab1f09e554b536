/*
 * Loads, caches and changes a customer's saved lists for an add-to-list sheet, and reports each
 * result to one registered listener. Requests run on the network scheduler and results arrive on
 * the main scheduler. Every subscription is collected in one CompositeDisposable, which clear()
 * empties. The shared CustomerListCache ties the methods together: create, save and delete calls
 * mark it dirty, so fetchListsForProduct then refetches the lists together with the product's
 * favorited state; otherwise it reuses the cached lists and asks only for the favorite items.
 * Paging state lives in startPage and hasMoreFavoriteBoards, and updateBrareFenPage updates both.
 */
package app.lists.addtolist

import app.auth.CustomerStore
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.favorites.CustomerListCache
import app.favorites.FavoritesRepository
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.lists.service.SFListsService
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.swatches.callbacks.SwatchSelectionListener
import app.tracking.TransactionToken
import com.eldaza.lists.logfilter.BrarefenContextualInfo
import com.eldaza.listservice.network.response.SFListsGraphQLResponse
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import d.a.v2.listmodels.BrareFenDataModel
import listservice.parser.FavoritedItemsListsDataParser
import listservice.parser.FavoritesListsDataParser
import listservice.request.CustomerListsRequestParams
import listservice.request.FavoritedListsRequestParams
import app.logging.context.ContextualInfo
import java.util.Collections

/**
 * A listener must be set through registerListener or attachView before any request finishes,
 * because every success and error callback reads the lateinit interactor.
 */
internal class AddToListPresenter2(
    private val networkModel: FavoritesRepository,
    private val customerProvider: CustomerStore,
    private val trackingInfo: TransactionToken,
    private val favoritesListHelper: CustomerListCache,
    private val sfListsService: SFListsService,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler,
    private val errorHandler: ErrorHandler,
    private val favoritesListsDataParser: FavoritesListsDataParser,
    private val favoritedItemsListsDataParser: FavoritedItemsListsDataParser,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val customerListsRepository: DataSource<CustomerListsRequestParams, WFResponse<SFListsGraphQLResponse>>,
    private val favoritedItemsListsRepository: DataSource<FavoritedListsRequestParams, WFResponse<GraphQLResponse>>
) : ListRepository {
    /**
     * TAG serves both as the log tag and as the source label passed to the list service calls.
     */
    private companion object {
        const val TAG = "AddToListBottomSheet"
        private const val PAGE_TYPE = "BrarefenMain"
        /**
         * Page size sent with each request. A response holding more than this many lists means
         * another page exists (see updateBrareFenPage).
         */
        private const val PAGE_LENGTH = 6
        private const val ITEM_COUNT_LENGTH = 7
        private const val PACKAGE_NAME = "com.eldaza.lists" + ".addtolistbottomsheet"

        private const val ERROR_IN_FETCH_ALL_CUSTOMER_LISTS = "Error during get all customer lists request"
        private const val ERROR_IN_FETCH_FAVORITED_ITEM_LISTS = "Error during get favorited item lists request"
    }

    /**
     * True when the last paging check saw more than PAGE_LENGTH lists; hasLists returns it.
     */
    private var hasMoreFavoriteBoards = false
    /** The customer's lists of the last combined lists-and-favorites answer (set by ListsCombiner). */
    var customerLists: List<BrareFenDataModel>? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Single listener for all callbacks. registerListener and attachView both overwrite it, so the
     * last call wins, and reading it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: SwatchSelectionListener
    /**
     * Page index sent with each customer-lists request; updateBrareFenPage advances it after an
     * oversized page and resets it to 0 otherwise.
     */
    private var startPage = 0

    /**
     * Fetches the list of the customer's Lists.
     */
    override fun fetchLists() {
        // Built from the current startPage, so after a page that held an extra list, the next call
        // asks for the following page.
        val customerListsRequestParams = CustomerListsRequestParams(
            PAGE_LENGTH,
            startPage,
            trackingInfo.transactionId,
            ITEM_COUNT_LENGTH,
            PAGE_TYPE
        )
        val repositoryErrorHandler = RepositoryErrorHandler(
            TAG,
            PACKAGE_NAME,
            ERROR_IN_FETCH_ALL_CUSTOMER_LISTS,
            errorHandler
        )
        val errorInfuserData = ErrorInfuserData(queryMap = customerListsRequestParams.getQueryParams())
        // The raw response is turned into BrareFenDataModel items by the parser before the
        // subscriber sees it.
        val repo = repositoryWithErrorHandling(
            customerListsRequestParams,
            customerListsRepository,
            repositoryErrorHandler,
            ContextualInfo(BrarefenContextualInfo.FetchCustomerListsData)
        )
            .map { favoritesListsDataParser.parse(it) }

        // The parsed list is cast to MutableList because updateBrareFenPage removes from it in
        // place. The parser's list must therefore support removal.
        subscribeWithErrorHandling(
            ConnectionMonitorParams(
                connectionBehaviorSubject,
                { customerLists ->
                    interactor.onSwatchesLoaded(
                        updateBrareFenPage(customerLists as MutableList<BrareFenDataModel>),
                        null
                    )
                },
                repositoryErrorHandler,
                networkThread,
                mainThread
            ),
            repo,
            ContextualInfo(BrarefenContextualInfo.FetchCustomerListDataConnectionMonitoring),
            errorInfuserData
        ).addTo(compositeDisposable)
    }

    /**
     * Reports the flag from the last paging check, not whether the customer has any list at all.
     */
    override fun hasLists(): Boolean {
        return hasMoreFavoriteBoards
    }

    /**
     * Creates a List for the customer.
     * @param listName Name of the List.
     */
    override fun createDefaultList(listName: String) {
        // On success the cache is marked dirty, so the next fetchListsForProduct refetches and
        // includes the new list; failures go to onError.
        compositeDisposable.add(
            sfListsService.createList(
                listName,
                trackingInfo.transactionId,
                TAG
            )
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                {
                    favoritesListHelper.isDirty = true
                    interactor.onLoadStart()
                },

                {
                    interactor.onError(it)
                }

            )
        )
    }

    override fun clear() {
        // clear disposes every pending request but, unlike dispose, leaves the container usable,
        // so the presenter can start new requests afterwards.
        compositeDisposable.clear()
    }

    override fun registerListener(oneClickSaveInteractor: SwatchSelectionListener) {
        interactor = oneClickSaveInteractor
    }

    override fun attachView(interactor: ListSaveView) {
        this.interactor = interactor
    }

    override fun fetchListsForProduct(sku: String) {
        // A dirty cache means a list changed since the last load, so both the lists and the
        // product's favorited state are fetched again.
        if (favoritesListHelper.isDirty) {
            val customerListsRequestParams = CustomerListsRequestParams(
                PAGE_LENGTH,
                startPage,
                trackingInfo.transactionId,
                ITEM_COUNT_LENGTH,
                PAGE_TYPE
            )
            val repositoryErrorHandler = RepositoryErrorHandler(
                TAG,
                PACKAGE_NAME,
                ERROR_IN_FETCH_ALL_CUSTOMER_LISTS,
                errorHandler
            )
            val errorInfuserData = ErrorInfuserData(queryMap = customerListsRequestParams.getQueryParams())
            val customerLists = repositoryWithErrorHandling(
                customerListsRequestParams,
                customerListsRepository,
                repositoryErrorHandler,
                ContextualInfo(BrarefenContextualInfo.FetchCustomerListsData)
            )
                .map { favoritesListsDataParser.parse(it) }

            // The favorited-items request is keyed only by the product sku.
            val favoritedListsRequestParams = FavoritedListsRequestParams(sku)
            val favoritedListsRepositoryErrorHandler = RepositoryErrorHandler(
                TAG,
                PACKAGE_NAME,
                ERROR_IN_FETCH_FAVORITED_ITEM_LISTS,
                errorHandler
            )
            val favoritedListsErrorInfuserData =
                ErrorInfuserData(queryMap = favoritedListsRequestParams.getQueryParams())
            val favoritedListsObservable =
                repositoryWithErrorHandling(
                    favoritedListsRequestParams,
                    favoritedItemsListsRepository,
                    favoritedListsRepositoryErrorHandler,
                    ContextualInfo(BrarefenContextualInfo.FetchCustomerListsData)
                ).map(favoritedItemsListsDataParser::parse)

            // zip emits only after both requests have emitted and pairs them through
            // ListsCombiner; if either request fails, the combined stream fails.
            val zipObservable =
                Observable.zip(
                    customerLists.subscribeOn(networkThread),
                    favoritedListsObservable.subscribeOn(networkThread),
                    ListsCombiner(this)
                )

            // Errors of the combined stream are reported with the favorited-items handler and its
            // query parameters.
            subscribeWithErrorHandling(
                ConnectionMonitorParams(
                    connectionBehaviorSubject,
                    {
                        // Storing the fresh lists in the cache lets later calls take the clean
                        // branch without a list request. The listener gets a copy from
                        // toMutableList, so changes it makes do not touch the cached list.
                        favoritesListHelper.customerLists = it.brareFenDataModels
                        interactor.onSwatchesLoaded(
                            it.brareFenDataModels.toMutableList(),
                            it.favoritesItemInterface
                        )

                    },
                    favoritedListsRepositoryErrorHandler,
                    networkThread,
                    mainThread
                ),
                zipObservable,
                ContextualInfo(BrarefenContextualInfo.FetchCustomerListDataConnectionMonitoring),
                favoritedListsErrorInfuserData
            ).addTo(compositeDisposable)

        } else {
            // With a clean cache, only the favorite items for this one sku are requested, and the
            // paging flag is recomputed from the cached size. If the cache holds no lists, nothing
            // is requested and no callback fires.
            favoritesListHelper.customerLists?.let { customerLists ->
                hasMoreFavoriteBoards = customerLists.size > PAGE_LENGTH
                compositeDisposable.add(
                    networkModel
                        .getFavoriteItems(
                            Collections.singletonList(sku),
                            trackingInfo.transactionId
                        )
                        .subscribeOn(networkThread)
                        .observeOn(mainThread)
                        .subscribe(
                            { favoritesListInterface ->
                                interactor.onSwatchesLoaded(
                                    customerLists as MutableList<BrareFenDataModel>,
                                    favoritesListInterface
                                )
                            },
                            { throwable ->
                                interactor.onNetworkError(throwable)
                            }
                        )
                )
            }
        }
    }

    /**
     * Saves the product's sku, selected options and type to the given list, then passes the item
     * id returned by the service to the listener.
     */
    override fun saveProductToList(brareFenDataModel: BrareFenDataModel, wfProduct: WFProduct, screenName: String) {
        compositeDisposable.add(
            sfListsService
                .saveItem(
                    brareFenDataModel.listId,
                    wfProduct.sku,
                    wfProduct.selectedOptionIds,
                    wfProduct.type,
                    TAG,
                    trackingInfo.transactionId,
                    null
                )
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    {
                        // Products of type 3 come back as a photo, all others as a product
                        when (wfProduct.type) {
                            3 -> it?.photo?.let { photo ->
                                interactor.onSelectionChanged(
                                    brareFenDataModel,
                                    photo.itemId,
                                    screenName
                                )
                            }
                            else -> it?.product?.itemId?.toLong()?.let { itemId ->
                                interactor.onSelectionChanged(
                                    brareFenDataModel,
                                    itemId,
                                    screenName
                                )
                            }
                        }
                        // The cache is marked dirty on every success, even when no item id came
                        // back and the listener was not called.
                        favoritesListHelper.isDirty = true
                    },
                    {
                        interactor.onError(it)
                    }
                )
        )
    }

    /**
     * Passes the given item ids to the service's deleteItems call. On success the listener gets
     * the list name and id and the cache is marked dirty; on failure onFailure is called.
     */
    override fun addProductToList(listName: String, listId: Long, itemIds: List<Long>) {
        compositeDisposable.add(
            sfListsService
                .deleteItems(itemIds.toMutableList(), trackingInfo.transactionId)
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    {
                        interactor.onTimerTick(listName, listId)
                        favoritesListHelper.isDirty = true
                    },
                    {
                        interactor.onFailure(it)
                    }
                )
        )
    }

    /**
     * @param brareFenDataModels the collection of Ideaboards
     * @return the same collection, without its last Brarefen when it held more than [PAGE_LENGTH]
     */
    fun updateBrareFenPage(brareFenDataModels: MutableList<BrareFenDataModel>): MutableList<BrareFenDataModel> {
        // Example with PAGE_LENGTH 6: seven lists set the flag, drop the seventh, mark the cache
        // dirty and move startPage from 0 to 1, so six lists are returned. Six or fewer lists
        // clear the flag and reset startPage to 0. The list is changed in place and returned.
        hasMoreFavoriteBoards = brareFenDataModels.size > PAGE_LENGTH

        return if (hasMoreFavoriteBoards) {
            brareFenDataModels.removeLast()
            favoritesListHelper.isDirty = true
            startPage++
            brareFenDataModels
        } else {
            startPage = 0
            brareFenDataModels
        }
    }
}
