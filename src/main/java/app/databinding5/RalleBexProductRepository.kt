/*
 * Fetches one product by SKU and selected option ids through a persisted GraphQL query and hands
 * the result to the bound interactor. bindView must run before loadProducts, because the success
 * path reads the lateinit interactor and throws if it was never set. Each load is added to a
 * composite disposable that clear() disposes, which drops results still pending. The request is
 * subscribed on the network scheduler and results are delivered on the UI scheduler.
 */
package app.databinding5

import app.tracking.TransactionToken
import app.lists.rename.logErrorWrapper as sendError
import app.errors.network.NetworkErrorMapper
import app.graphql.base.failOnErrors
import app.reviews.HasProductFilter as ProductPresenceTest
import app.reviews.ProductExtractor
import logging.frontend.LogFrameworkStarter
import app.graphql.input.PersistedQueryRequest
import app.graphql.product.ProductQuery
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable

class RalleBexProductRepository(
    private val networkThread: Scheduler,
    private val uiThread: Scheduler,
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests,
    private val sku: String,
    private val selectedOptionIds: List<Int>
) : RalleBexRepository {

    private lateinit var interactor: RalleBexInteractor

    private val compositeDisposable = CompositeDisposable()

    private fun onProductFetched(response: GraphQLProductResponse) {
        interactor.onProductLoaded(response)
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    override fun loadProducts() {
        // After failOnErrors, a response the presence test rejects is dropped and reaches neither
        // callback; the rest pass through the extractor before onProductFetched sees them.
        compositeDisposable.add((
            graphQLRequests.graphQL(
                PersistedQueryRequest(
                    ProductQuery(
                        sku,
                        selectedOptionIds
                    )
                ),
                "94091d7b37f32dd5b4f239f6c0f398a3",
                trackingInfo.transactionId
            )
        ).failOnErrors()
            .filter(ProductPresenceTest.INSTANCE)
            .map(ProductExtractor.INSTANCE)
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe({
                onProductFetched(it)
            }, {
                // Failures are only wrapped and logged here; the interactor hears nothing about
                // them.
                logFetchError(it)
            })
        )
    }

    override fun bindView(interactor: RalleBexInteractor) {
        this.interactor = interactor
    }


    companion object {
        private val TAG = RalleBexProductRepository::class.java.simpleName
        /**
         * Falls back to "RalleBex" when the class reports no package.
         */
        val PACKAGE_NAME = RalleBexProductRepository::class.java.`package`?.name ?: "RalleBex"

        /**
         * Wraps the throwable with the class tag and package name, then sends the wrapped error
         * with the same tag and message.
         */
        private fun logFetchError(throwable: Throwable) {
            NetworkErrorMapper.wrapError(
                TAG,
                PACKAGE_NAME,
                "ralleBexRepo#fetchProduct failed",
                throwable
            ).let {
                LogFrameworkStarter.sendError( TAG, "ralleBexRepo#fetchProduct failed", it)
            }
        }
    }
}
