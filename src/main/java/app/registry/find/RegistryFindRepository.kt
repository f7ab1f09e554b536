/*
 * Fetches registry search results and registry url slugs with RxJava and hands them to a bound
 * FindInteractor. bindView must run first, because results that arrive while interactor is null
 * are silently dropped. Every request subscribes on subscribeOn, delivers on observeOn, and is
 * held in one CompositeDisposable that clear() empties. The companion handlers turn responses into
 * interactor calls, while failures are only mapped and logged and never reach the interactor.
 */
package app.registry.find

import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.Logger
import d.a.s.registry.find.model.RegistryFindResultModel
import d.a.s.registry.search.query.RegistrySearchQuery
import d.a.s.registry.search.query.RegistryUrlSlugQuery
import app.tracking.TransactionToken
import com.eldaza.registry.find.RegistryFindRequests
import com.eldaza.registry.find.network.response.RegistryFindGraphQLResponse
import com.eldaza.registry.network.response.Registry
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class RegistryFindRepository(private val subscribeOn: Scheduler,
                             private val observeOn: Scheduler,
                             private val trackingInfo: TransactionToken,
                             private val requests: RegistryFindRequests) : FindRepository {

    /**
     * Holds every live request so clear() can dispose them together, which stops pending
     * callbacks; the container still accepts new requests after clear().
     */
    private val compositeDisposable = CompositeDisposable()

    private var interactor: FindInteractor? = null

    override fun bindView(view: FindInteractor) {
        interactor = view as FindInteractor
    }

    fun clear() {
        compositeDisposable.clear()
    }

    /*
     * Requests registry find results and passes them to the interactor.
     */
    override fun loadFindResults(query: RegistrySearchQuery) {
        // The query and the current transaction id travel with the request. The filter drops
        // responses with no inner response, and the rest are reduced to their registryConnection
        // before handleFindResponse chooses between replacing and appending.
        requests
                .fetchFindResults(GraphQLRequest<RegistrySearchQuery>(query),
                        "f7e6683effe6d8cbe3568cebf4cbdfe2",
                        trackingInfo.transactionId)
                .filter { response -> response?.response != null }
                .map { response -> response.response.data?.registryConnection }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ handleFindResponse(query, this, it) }, { throwable: Throwable ->
                    val msg = "getFindResults failed"
                    // A failure is categorized and logged at info level only, with no error
                    // callback to the interactor, so the screen keeps whatever it showed before.
                    val error: Exception = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
                .addTo(compositeDisposable)

    }

    /*
     * Fetches the registry with the given id and opens its guest view by url slug.
     */
    override fun fetchUrlSlug(id: Int) {
        // The Int id is widened to Long for RegistryUrlSlugQuery. Only responses whose
        // registryConnection exists pass the filter, which is what the !! in the map depends on.
        requests.fetchRegistry(GraphQLRequest<RegistryUrlSlugQuery>(RegistryUrlSlugQuery(id.toLong())),
                "0d7a64576f58004a66cfd3303228944d",
                trackingInfo.transactionId)
                .filter { response -> response?.response?.data?.registryConnection != null }
                // null connections are filtered out above
                .map { response -> response.response.data!!.registryConnection!!.registries }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe({ handleRegistryResponse(this, it) }, { throwable: Throwable ->
                    val msg = "getURLSlug failed"
                    val error: Exception = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, msg, throwable)
                    Logger.info(TAG, msg, error)
                })
                .addTo(compositeDisposable)

    }

    companion object {
        private const val TAG = "RegistryFindRepository"
        private const val PACKAGE_NAME = "com.eldaza.registry.find"

        /*
         * Handles registry find response; the first page loads new search results, later pages
         * are added to the existing ones.
         */
        fun handleFindResponse(query: RegistrySearchQuery,
                               repository: RegistryFindRepository,
                               response: RegistryFindGraphQLResponse.RegistryConnection?) {
            // A null connection leads to no interactor call. Page index 1 replaces the results
            // with a full RegistryFindResultModel; any other index, such as 2 or 3, sends only
            // that page's registries to showFindResults.
            response?.let {
                when (query.getPageIndex()) {
                    1 -> repository.interactor?.setFindResults(RegistryFindResultModel(it))
                    else -> repository.interactor?.showFindResults(it.registries)
                }
            }
        }

        /*
         * Handles registry response; opens the guest view for the first registry's url slug.
         */
        fun handleRegistryResponse(repository: RegistryFindRepository, response: List<Registry>) {
            // An empty list does nothing. With several registries only the first one's urlSlug is
            // used, so three matches still open response[0].
            if (response.isNotEmpty()) {
                repository.interactor?.showRouterMessage(response[0].urlSlug)
            }
        }
    }
}
