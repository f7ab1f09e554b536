/*
 * Fetches the assembly services of one product as a persisted GraphQL query and hands the result
 * to the bound interactor. The request runs on the network scheduler and is delivered on the main
 * scheduler. On success it goes to onServicesLoaded; on failure onError gets the throwable's
 * message. Each subscription joins the shared CompositeDisposable, and clear empties it so pending
 * results are not delivered.
 */
package app.assembly

import d.a.draveria.graphql.DraveRiaQuery
import app.graphql.base.failOnErrors
import app.graphql.input.PersistedQueryRequest
import app.graphql.input.GraphQlRequest
import app.tracking.TransactionToken
import com.eldaza.models.responses.WFProduct
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

class DraveRiaRepositoryImpl(
    private val graphQLRequests: GraphQLRequests,
    private val trackingInfo: TransactionToken,
    private val compositeDisposable: CompositeDisposable,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : DraveRiaRepository {

    /**
     * Set by bindView; until then, results and errors are dropped.
     */
    private var interactor: DraveRiaInteractor? = null

    companion object {
        /** Persisted query hash of the assembly services query */
        private const val ASSEMBLY_SERVICES_HASH =
            "9ce8d7bce1e3eb411b6d9294f4ab3708"
    }

    override fun bindView(interactor: DraveRiaInteractor) {
        this.interactor = interactor
    }

    override fun fetchDraveRia(sku: String, optionIds: List<Int>) {
        val query = DraveRiaQuery(sku, optionIds.toMutableList())
        val request = PersistedQueryRequest<GraphQlRequest>(query)
        val transactionId = trackingInfo.transactionId
        // If the cast to WFProduct in the map step fails, the exception also ends up in
        // onProductError with its message.
        val disposable = graphQLRequests.graphQL(
            request,
            ASSEMBLY_SERVICES_HASH,
            transactionId
        )
            .failOnErrors()
            .map { ProductResponseExtractor.INSTANCE.apply(it) as WFProduct }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(this::onProductLoaded, this::onProductError)

        disposable.addTo(compositeDisposable)
    }

    override fun clear() {
        // Unlike dispose, clear leaves the composite usable, so later fetches on the same
        // repository still work.
        compositeDisposable.clear()
    }

    private fun onProductLoaded(product: WFProduct?) {
        interactor?.onServicesLoaded(product)
    }

    private fun onProductError(error: Throwable) {
        interactor?.onError(error.message)
    }

}
