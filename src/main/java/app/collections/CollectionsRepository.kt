/*
 * Loads related products for a product page over GraphQL and turns them into display items, then
 * handles adding one to the basket, fetching its inventory and refreshing its option choices. Each
 * public method starts one Rx chain that runs the request on the network scheduler, delivers
 * results on the UI scheduler and reports back through the interactor. bindView must be called
 * before any request returns, because the success handlers and some error handlers call the
 * interactor. All subscriptions go into one CompositeDisposable, and clear cancels those still
 * running while leaving the repository usable for new requests.
 */
package app.collections

import android.content.res.Resources
import app.cart.basket.BasketRepository
import app.collection.model.CollectionDataModel
import app.collection.model.ProductItemDataModel
import app.collection.query.CollectionsQuery
import app.graphql.base.failOnErrors
import app.lists.rename.warning
import app.cart.model.RecommendationType
import app.tracking.TransactionToken
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.locale.LocaleManager
import app.lists.rename.Logger
import network.error.ErrorResponseParser
import app.productoptions2.RelatedProductItem
import app.productoptions2.ProductOptionCategoryItem as RelatedProductOptionDataModel
import app.graphql.input.GraphQlRequest
import graphql.queries.ProductOptionsQuery
import app.graphql.productqueries.CollectionsQuery as FrequentlyBoughtTogetherQuery
import com.eldaza.collections.network.WFCollectionsPDP
import com.eldaza.models.requests.ProductInventory
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import retrofit2.HttpException

/**
 * initialState supplies the recommendation type, skus, class id and selected options that decide
 * which collection query addItems sends.
 */
class CollectionsRepository(
        private val basketRequests: BasketRequests,
        private val basketHelper: BasketRepository,
        private val trackingInfo: TransactionToken,
        private val initialState: ProductItemDataModel,
        private val resources: Resources,
        private val localeManager: LocaleManager,
        private val productAndPdpRequests: ProductAndPdpRequests,
        private var networkThread: Scheduler,
        private var uiThread: Scheduler,
        private val errorBodyParser: ErrorResponseParser,
        private val graphQLRequests: GraphQLRequests
) : RelatedItemsRepository {
    /**
     * Must be set through bindView before any request completes; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: RelatedItemsInteractor
    /**
     * Holds every subscription started below so that clear can cancel them together.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    override fun bindView(interactor: RelatedItemsInteractor) {
        this.interactor = interactor
    }

    override fun addItems() {

        // The recommendation type picks the query. COMPATIBLE_ITEMS asks by anchor sku, class id
        // and initial skus. Every other type asks by sku, type and the selected option ids
        // converted to Int, so ids "12" and "7" become 12 and 7.
        val disposable: Disposable = initialState.type.let { type ->
            val selectedOptionIds = initialState.product.selectedOptionIds.map { it.toInt() }
            when (type) {
                RecommendationType.COMPATIBLE_ITEMS -> CollectionsQuery(initialState.anchorSku, initialState.classID, initialState.initialSkus)
                else -> FrequentlyBoughtTogetherQuery(initialState.sku, type, selectedOptionIds)
            }
        }.let { query ->
            GraphQLRequest<GraphQlRequest>(query).let {
                // The query's own hash goes with the request, along with the transaction id from
                // the tracking token.
                graphQLRequests.graphQL(it, query.hash, trackingInfo.transactionId)
            }
        }.failOnErrors().filter { response -> response.response.data?.product?.collection?.items != null }
                .map { response ->
                    response.response.data!!.let {
                        // Responses without a collection item list are dropped by the filter
                        // above, so the chain ends without calling the interactor. The non-null
                        // assertions here depend on that filter.
                        val wfCollectionsPDP = WFCollectionsPDP()
                        // Kit products and entries with an empty sku are dropped right after
                        // conversion. For items with skus "A", "" and a kit product, only "A" is
                        // kept.
                        wfCollectionsPDP.products = it.product!!.collection!!.items!!
                                .map { item -> item.toWFProduct(item) }
                                .filter { !it.isKitProduct && it.sku.isNotEmpty()}

                        CollectionDataModel(wfCollectionsPDP.products
                                ?.filter { !it.isKitProduct }
                                ?.map {
                                    // Each remaining product becomes a display item built against
                                    // the page's product and anchor sku.
                                    RelatedProductItem.create(
                                            it,
                                            resources,
                                            localeManager,
                                            initialState.product,
                                            initialState.anchorSku
                                    )
                                } ?: emptyList())
                    }
                }.subscribeOn(networkThread).observeOn(uiThread)
                .subscribe({
                    // This runs on the UI scheduler, and the interactor must already be bound.
                    interactor.collectionResponse(it)
                }, {
                    // The error is logged with its mapped category. The message shown falls back
                    // to a string resource when the exception has no localized message.
                    Logger.warning(TAG, "collections loadData failed", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "collections loadData failed", it))
                    interactor.showErrorMessage(it.localizedMessage
                            ?: resources.getString(R.string.collections_unexpected_error_occurred))
                })
        disposable.addTo(compositeDisposable)

    }

    override fun clear() {
        // Unlike dispose, clear leaves the container open, so later calls can still register their
        // subscriptions.
        compositeDisposable.clear()
    }

    override fun addProduct(dataModel: RelatedProductItem) {
        // The unwrapped response is checked by type. A shipments view with a real order id stores
        // the basket. An add-to-basket response updates the count, asks for an option or shows an
        // error.
        basketRequests.checkoutBasketAdd(dataModel.buildCheckoutBasketAdd(), trackingInfo.transactionId)
                .map { response -> response.response }
                .subscribeOn(networkThread).observeOn(uiThread)
                .subscribe({
                    // The selection is reset before the result is examined, whatever the outcome.
                    interactor.unselectProduct(dataModel)
                    when (it) {
                        is WFBasketShipmentsView -> {
                            // A null or 0 order id falls through to the add-response check below,
                            // which a shipments view does not match, so nothing more happens.
                            if (it.basket?.orderId != null && it.basket?.orderId != 0L) {
                                basketHelper.setBasketView(it)
                                interactor.openImage(dataModel)
                                return@subscribe
                            }
                        }
                    }
                    if (it is WFAddToBasketResponse) {
                        // On failure only the first error is read. Its key, compared
                        // case-insensitively with OPTION_ERROR_KEY, decides between the option
                        // dialog and showing that error's message.
                        if (it.success) {
                            basketHelper.setTotalQuantity(it.basketCount)
                            interactor.openImage(dataModel)
                        } else if (it.errors[0].key.equals(OPTION_ERROR_KEY, true)) {
                            interactor.showSelectOptionDialog(dataModel)
                        } else {
                            interactor.showErrorMessage(it.errors[0].message)
                        }
                    }
                },
                        {
                            Logger.warning(TAG, "addToCart failed", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "addToCart failed", it))
                            interactor.unselectProduct(dataModel)

                            // Only HTTP errors show a message, taken from the first error in the
                            // parsed body. Other failures are only logged and unselect the
                            // product.
                            if (it is HttpException) {
                                errorBodyParser.parseErrorBody(it, WFAddToBasketResponse::class.java)?.errors?.firstOrNull()?.let {
                                    interactor.showErrorMessage(it.message)
                                }
                            }
                        }
                ).addTo(compositeDisposable)
    }

    override fun registerDataModel(dataModel: RelatedProductItem) {
        // Inventory is requested for the product with its currently selected option ids and
        // written back into the data model. Failures are only logged.
        productAndPdpRequests.productInventory(ProductInventory(dataModel.product, dataModel.selectedOptionIds), trackingInfo.transactionId)
                .map { response -> response.response }
                .subscribeOn(networkThread).observeOn(uiThread)
                .subscribe({ inventory -> dataModel.updateInventory(inventory) }
                ) {
                    Logger.warning(TAG, "requestProductInventory failed", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "requestProductInventory failed", it))
                }.addTo(compositeDisposable)
    }

    override fun updateOption(
            dataModel: RelatedProductItem, option: RelatedProductOptionDataModel) {
        // The current selected option ids are sent so the returned categories reflect the present
        // selection.
        val data = ProductOptionsQuery(dataModel.sku,
                dataModel.product.selectedOptionIds.map { it.toInt() })
        GraphQLRequest<GraphQlRequest>(data).let {
            // persisted query hash of the product options query
            graphQLRequests.graphQL(it, "ad14ba6ced2114a51a24d8b567b9c656", trackingInfo.transactionId)
        }.failOnErrors().filter { response -> response.response.data?.product?.optionConnection?.productOptionCategories != null }
                .map { response -> response.response.data!!.product.optionConnection.productOptionCategories }
                .subscribeOn(networkThread).observeOn(uiThread)
                .subscribe({ optionItemsList ->
                    optionItemsList.forEach {
                        // Every returned category whose name matches the edited option is stamped
                        // with this item's sku and shown. If nothing matches, nothing is shown.
                        if (it.categoryName == option.categoryName) {
                            it.sku = dataModel.sku
                            interactor.showProductOptions(dataModel,
                                    RelatedProductOptionDataModel.create(dataModel.product,
                                            it, resources)
                            )
                        }
                    }
                }, {
                    Logger.warning(TAG, "fetchUpdatedProductOptions failed", ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "fetchUpdatedProductOptions failed", it))
                }).addTo(compositeDisposable)
    }

    companion object {
        private val TAG = CollectionsRepository::class.java.simpleName
        /**
         * getPackage can return null, so this name is nullable.
         */
        private val PACKAGE_NAME = CollectionsRepository::class.java.getPackage()?.name
        /**
         * Matched without regard to case against the first error key of a failed add.
         */
        const val OPTION_ERROR_KEY = "option_not_found"
    }
}
