/*
 * Runs the network work for the related-items screen and reports each result to the bound
 * interactor. bindView must run before any result arrives, because interactor is lateinit. The
 * three requests are the cross-sell list (a persisted GraphQL query), the basket add and
 * per-product inventory. Each subscribes on networkThread, delivers on mainThread and is added to
 * compositeDisposable. Disposing that container in clear stops every pending callback.
 */
package app.relateditems

import app.cart.relateditems.model.RelatedProductDataModel
import app.cart.relateditems.query.RelatedItemsCrossSellQuery
import app.common.extensions.checkGraphQLErrors
import app.lists.rename.warning
import app.graphql.input.PersistedQueryRequest
import app.lists.rename.Logger
import app.tracking.TransactionToken
import com.eldaza.models.requests.ProductInventory
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFProductInventory
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import dagger.Lazy
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

internal class RelatedItemsRepository(
    private val basketRequests: BasketRequests,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val trackingInfo: TransactionToken,
    private val graphQLRequests: GraphQLRequests,
    private val productSkuLazy: Lazy<String>,
    private val networkThread: Scheduler,
    private val mainThread: Scheduler
) : RelatedItemsPresenter {

    private lateinit var interactor: RelatedItemsScreen
    private val compositeDisposable = CompositeDisposable()

    override fun bindView(interactor: RelatedItemsScreen) {
        this.interactor = interactor
    }

    override fun clear() {
        // dispose rather than clear: the container stays disposed, so RxJava disposes any later
        // request as soon as addTo adds it.
        compositeDisposable.dispose()
    }

    /**
     * Queries and parses cross-sell data
     */
    override fun loadRelatedItems() {
        val productSku = productSkuLazy.get()
        // With an empty SKU no request is sent and the interactor is not called.
        if (productSku.isNotEmpty()) {
            graphQLRequests.graphQL(
                PersistedQueryRequest(RelatedItemsCrossSellQuery(productSkuLazy.get())),
                "93b15fb9ec8874447b72876516f3f792",
                trackingInfo.transactionId
            )
                .checkGraphQLErrors()
                .filter { it.response.data?.product?.relatedItemsCrossSell?.items != null }
                .map {
                    // Answers without an items list were filtered out just above, which is what
                    // makes the !! below hold. Such answers end in the completion handler instead.
                    val dataModels = mutableListOf<RelatedProductDataModel>()

                    it.response.data!!.product.relatedItemsCrossSell.items?.forEach { graphQLProductResponse ->
                        // Skip products without a SKU and the product the list is shown for
                        if (graphQLProductResponse.sku?.isNotEmpty() == true && graphQLProductResponse.sku != productSku) {
                            // Example: items with SKUs A, null and the shown product's SKU yield a
                            // single data model, for A.
                            dataModels.add(
                                RelatedProductDataModel(
                                    graphQLProductResponse.toWFProduct(graphQLProductResponse)
                                )
                            )
                        }
                    }

                    // If every item is skipped, the result is still an empty list, which goes to
                    // showItems rather than to the completion handler.
                    dataModels.toList()
                }
                // The request answers once; as a Maybe it completes empty only when that answer has no
                // items, so the completion handler below never follows shown items.
                .firstElement()
                .subscribeOn(networkThread)
                .observeOn(mainThread)
                .subscribe(
                    { relatedItems: List<RelatedProductDataModel> ->
                        interactor.showItems(relatedItems)
                    },
                    { throwable ->
                        interactor.showHeader()
                        // Errors and an empty completion both end in showHeader; only errors are
                        // logged.
                        Logger.warning(
                            TAG,
                            "Error encountered getting related items for cart.",
                            throwable
                        )
                    },
                    {
                        interactor.showHeader()
                    }
                )
                .addTo(compositeDisposable)
        }
    }

    /**
     * Adds the product to the cart and reports the result to the interactor
     */
    override fun onAddToCartClicked2(dataModel: RelatedProductDataModel) {
        // The quantity picked in the data model replaces the quantity set on the selection request
        // before it is sent.
        basketRequests.checkoutBasketAdd(
            dataModel.product.createSelectionRequest().apply {
                quantity = dataModel.currentQuantity
            },
            trackingInfo.transactionId
        )
            .map { it.response }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { browseResponse ->
                    interactor.updateInventory(dataModel)
                    // Any other response type gets only the updateInventory reset above, with no
                    // message.
                    if (browseResponse is WFAddToBasketResponse) {
                        if (browseResponse.success) {
                            interactor.clearSelection()
                        } else {
                            // Only the first error is read: its key picks the option-not-selected
                            // dialog; any other key shows that error's message.
                            if (browseResponse.errors.first().key == OPTION_NOT_SELECTED_ERROR_KEY) {
                                interactor.updateOption(dataModel)
                            } else {
                                interactor.showSelectionError(browseResponse.errors.first().message)
                            }
                        }
                    }
                },
                { throwable ->
                    interactor.updateInventory(dataModel)
                    // A null message goes through the interactor to the router's error dialog
                    // unchanged.
                    interactor.showSelectionError(null)
                    Logger.warning(TAG, "Error encountered adding related item to cart.", throwable)
                }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Loads the inventory for the product's selected options
     */
    override fun onItemSelected(dataModel: RelatedProductDataModel) {
        // Asks for inventory for the currently selected option ids and keeps only the first entry
        // of the answer. Failures are only logged and leave the view as it is.
        productAndPdpRequests.productInventory(
            ProductInventory(
                dataModel.product,
                dataModel.product.selectedOptionIds
            ),
            trackingInfo.transactionId
        )
            .map { it.response.first() }
            .subscribeOn(networkThread)
            .observeOn(mainThread)
            .subscribe(
                { productInventory: WFProductInventory ->
                    interactor.onProductInventoryLoaded(productInventory, dataModel)
                },
                { throwable ->
                    Logger.warning(TAG, "Error encountered getting related item inventory.", throwable)
                }
            )
            .addTo(compositeDisposable)
    }

    companion object {

        /**
         * Compared with the key of the first basket error to choose the option-not-selected
         * dialog.
         */
        const val OPTION_NOT_SELECTED_ERROR_KEY = "option_not_found"
        private const val TAG = "RelatedItemsRepository"
    }
}
