/*
 * Loads registry header data for the signed-in customer and hands it to a bound
 * RegistryInteractor. loadRegistry turns the customer id into a creator id and builds request
 * params. It wraps the data source with repository error handling and maps each response through
 * the parser. It then subscribes with connection monitoring on the network and main-thread
 * schedulers, and the result goes to interactor.onRegistryLoaded. bindView must run before a
 * result arrives, and clear drops every pending subscription.
 */
package app.registry

import app.auth.CustomerStore
import app.logging.context.ContextualInfo
import app.data.loader.DataSource
import app.errorhandler.ErrorHandler
import app.errors.infuse.data.ErrorInfuserData
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.registry.hub.creator.RegistryCreatorRequestParams as CreatorRequestParams
import zalrelia.profile.ZalreLiaProfileHeaderDataModel
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import com.eldaza.models.responses.WFResponse
import com.eldaza.registry.network.logfilter.RegistryContextualInfo
import com.eldaza.registry.network.response.RegistryGraphQLResponse
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject

internal class ZalreLiaRepository(
    private val zalreLiaRepository: DataSource<CreatorRequestParams, WFResponse<RegistryGraphQLResponse>>,
    private val parser: RegistryProfileDataParser,
    private val errorHandler: ErrorHandler,
    private val customerProvider: CustomerStore,
    private val networkScheduler: Scheduler,
    private val mainThreadScheduler: Scheduler,
    private val connectionBehaviorSubject: BehaviorSubject<Boolean>
) : RegistryRepository {
    companion object {
        private const val TAG = "ZalreLiaRepository"
        private const val PACKAGE_NAME = "com.eldaza.zalrelia"
        private const val ERROR_IN_REGISTRY_QUERY = "Error during get registry from creatorId"
    }

    /**
     * Holds every load subscription; clear() disposes them but leaves the container usable for
     * later loads.
     */
    private val compositeDisposable = CompositeDisposable()
    /**
     * Read only inside the success callback, so a result arriving before bindView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: RegistryInteractor

    override fun loadRegistry() {
        // A customer id that is not a whole number, such as "abc", gives null, so nothing is
        // requested and the interactor is never called.
        customerProvider.customer.customerId.toLongOrNull()?.let { creatorId ->
            val requestParams = CreatorRequestParams(creatorId)

            val repositoryErrorHandler =
                RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_IN_REGISTRY_QUERY, errorHandler)

            // Carries the request's query map into the subscription's error reporting.
            val errorInfuserData = ErrorInfuserData(queryMap = requestParams.toQueryMap())

            // The parser result is cast to a nullable ZalreLiaProfileHeaderDataModel; a non-null
            // result of another type throws inside the stream.
            val registryObservable = repositoryWithErrorHandling(
                requestParams,
                zalreLiaRepository,
                repositoryErrorHandler,
                ContextualInfo(RegistryContextualInfo.FetchRegistryDataFromCreatorId)
            ).map { parser.apply(it) as ZalreLiaProfileHeaderDataModel? }

            subscribeWithErrorHandling(
                ConnectionMonitorParams(
                    connectionBehaviorSubject,
                    { registry -> interactor.onRegistryLoaded(registry) },
                    repositoryErrorHandler,
                    networkScheduler,
                    mainThreadScheduler
                ),
                registryObservable,
                ContextualInfo(RegistryContextualInfo.FetchRegistryDataFromCreatorIdConnectionMonitoring),
                errorInfuserData
            )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Clearing while a request is in flight cancels it, so onRegistryLoaded is not called for it.
     */
    override fun clear() {
        compositeDisposable.clear()
    }

    override fun bindView(interactor: RegistryInteractor) {
        this.interactor = interactor
    }
}
