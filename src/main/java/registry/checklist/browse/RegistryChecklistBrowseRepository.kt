/*
 * Runs the registry checklist browse page on top of BrowsePhpRepository, which handles the PHP
 * browse requests. bindView stores the interactor in browseInteractor, and every later callback
 * reads it back through the interactor property, so results arriving while it is null are dropped
 * by the ?. calls. Registry loading and item adding go through the injected RegistryPresenter,
 * with the interactor as the callback argument. Quick-add validation and product detail are RxJava
 * calls that run on networkScheduler, deliver on mainThreadScheduler and are kept in
 * compositeDisposable.
 */
package registry.checklist.browse

import app.browse.presenter.BrowsePhpRepository
import app.browse.presenter.model.BaseProductDataModel
import app.browse.model.BrowseRequest
import app.lists.rename.info
import app.errorhandler.ErrorHandler
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.experience.network.requestData
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.service.SFListsService
import app.locale.LocaleManager
import app.lists.rename.Logger
import app.permission.primer.AppPreferences
import app.checkout.request.ProductDetailRequest as ProductDetail
import scribe.page.TrackablePage
import app.databinding10.DalneRoStore
import com.eldaza.models.responses.browse.BrowsePHPResponse
import com.eldaza.models.retrofit.networkcalls.BrowseRetrofitRequest
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import com.eldaza.registry.checklist.browse.logfilter.RegistryChecklistBrowseLoggingContextualInfoData
import io.reactivex.Scheduler
import io.reactivex.subjects.BehaviorSubject
import app.registry2.RegistryPresenter
import registry.checklist.categories.ProductOptionsDataModel as RegistryQuickAddDataModel
import d.a.s.y.category.route.CategoryDisplayRoute
import d.a.s.y.registry.query.QuickAddValidationQuery

/**
 * Most arguments go to BrowsePhpRepository together with this page's logging context values;
 * registryRepository, listId, graphQLRequests, pdpRequests and localeManager are kept for the
 * registry calls below.
 */
class RegistryChecklistBrowseRepository(
    browseRetrofitRequest: BrowseRetrofitRequest,
    initialRequest: BrowseRequest,
    initialResponse: BrowsePHPResponse,
    tracker: RegistryChecklistBrowseTracking,
    scribeTracker: TrackablePage,
    networkScheduler: Scheduler,
    mainThreadScheduler: Scheduler,
    globalPreferenceStore: AppPreferences,
    dalneRoDataCache: DalneRoStore,
    sfListsService: SFListsService,
    private val registryRepository: RegistryPresenter,
    private val listId: Long,
    private val graphQLRequests: GraphQLRequests,
    private val pdpRequests: ProductAndPdpRequests,
    errorHandler: ErrorHandler,
    connectionBehaviorSubject: BehaviorSubject<Boolean>,
    private val localeManager: LocaleManager
) : BrowsePhpRepository(
    browseRetrofitRequest = browseRetrofitRequest,
    initialRequest = initialRequest,
    initialResponse = initialResponse,
    scribeTracker = scribeTracker,
    tracker = tracker,
    networkScheduler = networkScheduler,
    mainThreadScheduler = mainThreadScheduler,
    globalPreferenceStore = globalPreferenceStore,
    dalneRoDataCache = dalneRoDataCache,
    sfListService = sfListsService,
    errorHandler = errorHandler,
    connectionBehaviorSubject = connectionBehaviorSubject,
    requestAndLoadDataContextualInfo = RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowsePHPRequestAndLoadData,
    connectionMonitoringContextualInfo = RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowsePHPRequestWithConnectionMonitoring,
    filterRequestContextualInfo = RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowseFilterRequest,
    sortRequestContextualInfo = RegistryChecklistBrowseLoggingContextualInfoData.MakeRegistryChecklistBrowseSortRequest,
    invalidRequestContextualInfo = RegistryChecklistBrowseLoggingContextualInfoData.InvalidRegistryChecklistBrowseRequest
), RegistryChecklistBrowseRepositoryContract {

    // TAG also serves as categoryId and as the log tag, and PACKAGE_NAME also serves as
    // browseTitle and the error mapper's second argument.
    companion object {
        private val TAG = "RegistryChecklistBrowseRepository"
        private val PACKAGE_NAME = "com.eldaza.registry.checklist.browse"
        /**
         * Passed as the second argument of graphQL with every quick-add validation request.
         */
        private val QUICK_ADD_VALIDATION_QUERY_ID = "f2051e079dd2474b7f5c270271089921"
    }

    override fun registerCallbacks() {
        // The interactor is read when this runs, so before bindView the presenter gets whatever
        // browseInteractor holds, possibly null.
        registryRepository.loadRegistry(interactor)
    }

    override fun switchRegistryCategory(request: CategoryDisplayRoute) {
        // Stores the route's clone() as the base class's currentRequest, which requestData then
        // uses; the string below is passed to requestData for failures.
        currentRequest = request.clone()
        requestData(
            currentRequest,
            { dto ->
                val browsePhpResponse = dto.response as BrowsePHPResponse
                // The response goes through the base handleBrowseResponse together with a
                // ChecklistBrowseAction built from this repository and the same response.
                handleBrowseResponse(
                    browsePhpResponse,
                    ChecklistBrowseAction(this, browsePhpResponse)
                )
            },
            "Error getting registry checklist switch registry category request response"
        )
    }

    override fun addProductToRegistry(
        sku: String,
        selectedOptionIds: List<Long>,
        quantity: Int
    ) {
        // Adds the item to the list chosen by the constructor's listId; quantity and option ids
        // are passed as given, and the interactor is the presenter's callback argument.
        registryRepository.addItemToList(
            interactor,
            sku,
            selectedOptionIds,
            quantity,
            listId
        )
    }

    override fun validateQuickAdd(
        query: QuickAddValidationQuery,
        dataModel: BaseProductDataModel
    ) {
        // Sends the quick-add query with the current transaction id. A returned product is turned
        // into its option categories, customization and kit flag, which go to
        // onAddToRegistryResponse together with the original dataModel.
        val disposable = graphQLRequests.graphQL(
            GraphQLRequest(query),
            QUICK_ADD_VALIDATION_QUERY_ID,
            tracker.trackingInfo.transactionId
        )
            .subscribeOn(networkScheduler)
            .map { it.response?.data?.product }
            .observeOn(mainThreadScheduler)
            .subscribe(
                { product ->
                    product?.let {
                        interactor?.onAddToRegistryResponse(
                            RegistryQuickAddDataModel(
                                it.optionConnection.productOptionCategories,
                                it.productOptionsCustomization,
                                it.isKit
                            ),
                            dataModel
                        )
                    }
                },
                this::logValidateQuickAddError
            )
        // Keeping the subscription in the base compositeDisposable lets it be disposed together
        // with the repository's other requests.
        compositeDisposable.add(disposable)
    }

    override fun loadProductDetail(sku: String, eventId: Long) {
        // Builds a query map from the SKU, the locale's storeId2 and eventId, and sends it with
        // the current transaction id. The response goes to onProductDetails on the main thread;
        // the same null-from-map rule as above sends a missing response to logProductDetailError.
        val disposable = pdpRequests.productDetail(
            ProductDetail(
                sku,
                localeManager.storeId2,
                eventId
            ).toQueryMap(),
            tracker.trackingInfo.transactionId
        )
            .subscribeOn(networkScheduler)
            .map { it.response }
            .observeOn(mainThreadScheduler)
            .subscribe({ interactor?.onProductDetails(it) }, this::logProductDetailError)
        compositeDisposable.add(disposable)
    }

    // Returns the TAG string rather than a numeric category id.
    override val categoryId: String get() = TAG

    override fun bindView(interactor: RegistryChecklistBrowseInteractor) {
        // Stores the interactor in the base class's browseInteractor; the interactor property
        // below casts it back to this page's type.
        browseInteractor = interactor
    }

    override val browseTitle: String get() = PACKAGE_NAME

    /** The attached interactor, as this page's own type. */
    val interactor: RegistryChecklistBrowseInteractor? get() = browseInteractor as RegistryChecklistBrowseInteractor?

    private fun logValidateQuickAddError(throwable: Throwable) {
        // Maps the throwable using TAG, PACKAGE_NAME and the operation name, then logs it at info
        // level; the screen is not notified of the failure.
        val error = ErrorCategorizer.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "validateQuickAddQuery",
            throwable
        )
        Logger.info(TAG, "validateQuickAddQuery", error)
    }

    private fun logProductDetailError(throwable: Throwable) {
        // The endpoint path serves as the operation name for both the mapper and the log line.
        val error = ErrorCategorizer.exceptionMapper(
            TAG,
            PACKAGE_NAME,
            "/v/product/detail",
            throwable
        )
        Logger.info(TAG, "/v/product/detail", error)
    }
}
