/*
 * Loads the CyroTroDataModel for the current registry and pushes it to the bound interactor.
 * fetchCyroTro builds the request params and runs the data source through the error-handling
 * wrapper. It maps the response with the mapper, then subscribes with connection monitoring on the
 * network scheduler and delivers results on the main-thread scheduler. A feature toggle is watched
 * from construction, and its latest value is read at mapping time. bindView must run before any
 * result arrives. clear() cancels every subscription held in the shared CompositeDisposable.
 */
package app.registry.cyrotro

import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.lists.rename.warning
import app.logging.context.ContextualInfo
import app.lists.rename.Logger
import registry.cyrotro.data.CyroTroMapper
import registry.cyrotro.model.CyroTroDataModel
import registry.cyrotro.params.CyroTroRequestParams
import app.registry.cyrotro2.ItemListType
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import com.eldaza.registry.network.response.RegistryCyroTroGraphQLResponse
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject

class CyroTroRepositoryImpl(
    private val tracker: CyroTroTracker,
    private val trackingInfo: TransactionToken,
    featureTogglesHelper: FeatureTogglesHelper,
    private val errorHandler: ErrorHandler,
    private val cyroTroRepository: DataSource<CyroTroRequestParams, WFResponse<RegistryCyroTroGraphQLResponse>>,
    private val parser: CyroTroMapper,
    private val registryIdLazy: Lazy<Int>,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : CyroTroRepository {

    companion object {
        private const val PACKAGE_NAME = "com.example.zalrelia.cyrotro"
        private const val TAG = "CyroTroRepository"
        private const val FEATURE_TOGGLE_ERROR_MSG = "Error retrieving controlled shipping feature toggle"
        private const val ERROR_IN_GIFT_TRACKER_QUERY = "Error during gift tracker query"
    }

    /**
     * Stays false until the toggle emits, so a response mapped before then is parsed with the
     * toggle off.
     */
    private var isControlledShippingToggleEnabled = false
    private lateinit var interactor: CyroTroInteractor
    private val compositeDisposable = CompositeDisposable()

    init {
        // This subscription shares compositeDisposable with the fetches, so clear() also stops
        // toggle updates. The field then keeps its last value.
        compositeDisposable.add(featureTogglesHelper
                .getToggleValueAsObservable(FeatureToggleKey.ENABLE_REGISTRY_CONTROLLED_SHIPPING)
                .subscribe({ enabled -> isControlledShippingToggleEnabled = enabled },
                        { throwable ->
                            val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, FEATURE_TOGGLE_ERROR_MSG, throwable)
                            Logger.warning(TAG, FEATURE_TOGGLE_ERROR_MSG, error)
                        }))
    }


    override fun bindView(interactor: CyroTroInteractor) {
        this.interactor = interactor
    }

    override fun fetchCyroTro() {
        // Stays 0 when the lazy id equals REGISTRY_ID_DEFAULT; otherwise an id such as 42 becomes
        // 42L.
        var registryId = 0L
        if (registryIdLazy.get() != CyroTroViewModel.REGISTRY_ID_DEFAULT) {
            try {
                registryId = registryIdLazy.get().toLong()
            } catch (e: NumberFormatException) {
                Logger.warning(TAG, "Invalid registry id", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "Invalid registry id", e))
            }
        }


        val requestParams = CyroTroRequestParams(registryId = registryId, itemType = ItemListType.ALL_ITEMS)
        val infuserData = ErrorInfuserData(queryMap = requestParams.getParams())

        // One handler instance serves both the data-source call and the outer subscription, so
        // both report with the same tag and message.
        val repositoryErrorHandler = RepositoryErrorHandler(errorLogTag = TAG,
                packageName = PACKAGE_NAME,
                errorMessage = ERROR_IN_GIFT_TRACKER_QUERY,
                errorHandler = errorHandler)

        // Invoke the repository call to load gift tracker
        val cyroTroDataModelObservable = repositoryWithErrorHandling(
                repositoryArgs = requestParams,
                repository = cyroTroRepository,
                repositoryErrorHandler = repositoryErrorHandler,
                contextualInfo = ContextualInfo(RegistryContextualInfo.FetchCyroTroData))
                .map {
                    // Unlike the request, the mapper gets null rather than 0 for the default id: 0
                    // maps to null and 42 stays 42.
                    val registryId = registryIdLazy.get().let { id -> if (id == CyroTroViewModel.REGISTRY_ID_DEFAULT) null else id }
                    parser.mapResponse(it, registryId, isControlledShippingToggleEnabled)
                }

        val connectionMonitorParams = ConnectionMonitorParams(
                connectionMonitor = connectionBehaviorSubject,
                successCallback = { cyroTroTabDataModel: CyroTroDataModel -> interactor.showCyroTroData(cyroTroTabDataModel) },
                outerErrorHandler = repositoryErrorHandler,
                subscribeOn = networkScheduler,
                observeOn = mainThreadScheduler)

        // Subscribe for the data with error handling
        val disposable = subscribeWithErrorHandling(
                connectionMonitorParams = connectionMonitorParams,
                observable = cyroTroDataModelObservable,
                contextualInfo = ContextualInfo(RegistryContextualInfo.FetchCyroTroDataConnectionMonitoring),
                errorInfuserData = infuserData)

        // Each call adds its own subscription, and none of them is disposed until clear().
        compositeDisposable.add(disposable)

    }

    override fun clear() {
        // Using clear() rather than dispose() keeps the container usable, so a later fetchCyroTro
        // can still add subscriptions.
        compositeDisposable.clear()
    }

}
