/*
 * Fetches the warranty services offered for a product through a persisted GraphQL request and
 * passes the response to ProductWarrantyConsumer along with the caller's data model and listener.
 * The request runs on the injected subscribeOn scheduler and delivers on observeOn. Each
 * subscription joins the inherited CompositeDisposable, so dispose() cancels any request still
 * pending.
 */
package d.a.warranty.consumers

import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.lists.rename.warning
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.Logger
import app.productoptions2.RelatedItemsData
import graphql.queries.WarrantyQuery
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.Scheduler

open class WarrantiesPresenter
constructor(
    private var subscribeOn: Scheduler,
    private var observeOn: Scheduler,
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests) : RxPresenter() {

    companion object {
        private const val TAG = "g"
        private val PACKAGE_NAME = WarrantiesPresenter::class.java.`package`?.name

        /**
         * Errors only go to the log. The listener passed to loadWarranties is never told of a
         * failure, so its screen must cope with getting no callback.
         */
        fun logWarrantiesError(t: Throwable) {
            Logger.warning(
                TAG,
                "getWarranties failed",
                ErrorCategorizer.exceptionMapper(
                    TAG,
                    PACKAGE_NAME,
                    "getWarranties failed",
                    t))
        }
    }

    interface WarrantiesListener {
        fun onGetWarranties()
    }

    fun loadWarranties(
        dataModel: RelatedItemsData,
        out: WarrantiesListener
    ) {
        val sku = dataModel.product.sku
        val selectedOptionIds = dataModel.product.selectedOptionIds
        // Option ids are converted one by one because WarrantyQuery takes a List<Int>; an empty
        // selection gives an empty list.
        val query = WarrantyQuery(sku, selectedOptionIds.map { it.toInt() })

        // This hash literal must equal WarrantyQuery.hash.
        val disposable = graphQLRequests.graphQL(
            PersistedQueryRequest(query),
            "a57455433d5f96ea528f03a554c7ca1c",
            trackingInfo.transactionId
        ).subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                ProductWarrantyConsumer(dataModel, out),
                Companion::logWarrantiesError
            )
        compositeDisposable.add(disposable)
    }
}
