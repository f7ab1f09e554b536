/*
 * Runs persisted GraphQL queries for room catalogs, one page of products in a category, and a
 * single product's details. Each query runs on the subscribeOn scheduler, and its result is
 * delivered on observeOn. Results and failures are forwarded to the interactor set by bindView, so
 * bindView must run before any response arrives. Every subscription is kept in one
 * CompositeDisposable, and clear() cancels any still pending.
 */
package app.dalbebex

import d.a.d.n.catalogqueries.ProductDetailQuery
import d.a.d.n.catalogqueries.ProductsByCategoryQuery
import d.a.d.n.catalogqueries.RoomCatalogsQuery
import d.a.d.n.catalogstate.CatalogHolder as DalbeBexDataModel
import product.model.ProductItem
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.rename.Logger
import app.tracking.TransactionToken
import com.eldaza.models.responses.graphql.GraphQLProductResponse
import com.eldaza.models.responses.graphql.dalbebex.DalroLia3D
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import io.reactivex.disposables.CompositeDisposable

/**
 * The schedulers are injected, so the threading for requests and callbacks is chosen by the
 * caller.
 */
class DalbeBexRepository2(private val trackingInfo: TransactionToken,
                              private val graphQLRequests: GraphQLRequests,
                              private val subscribeOn: io.reactivex.Scheduler,
                              private val observeOn: io.reactivex.Scheduler) : DalbeBexRepository {

    /**
     * clear() disposes the subscriptions held here but leaves the container usable for later
     * requests.
     */
    private val compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * If a response arrives before bindView has set this, accessing it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var interactor: DalbeBexPresenter


    override fun bindView(interactor: DalbeBexPresenter) {
        this.interactor = interactor
    }

    override fun setRoomCategory(roomCategory: RoomCategory) {

        // In RxJava 2 a map step that returns null emits an error, so a missing dalroLia3D ends in
        // onCategoriesError rather than onCategoriesResponse.
        compositeDisposable.add(graphQLRequests.graphQL(
                GraphQLRequest(RoomCatalogsQuery(roomCategory)),
                "6fdc27a64ccd832e40ce26cf8a3f821f",
                trackingInfo.transactionId)
                .map { response -> response.response.data?.dalroLia3D }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { categories -> onCategoriesResponse(categories) },
                        { throwable -> onCategoriesError(roomCategory, throwable) }
                        )
        )
    }

    override fun fetchItems(categoryId: Int, page: Int, itemsPerPage: Int) {
        // Only products that have threeDInfo are kept. For example, a page of 10 products with 3
        // such products delivers 3, so a delivered page can be shorter than itemsPerPage.
        compositeDisposable.add(graphQLRequests.graphQL(
                GraphQLRequest(ProductsByCategoryQuery(categoryId, page, itemsPerPage)),
                "9e21709089449267e58604e822932804",
                trackingInfo.transactionId)
                .map { response ->
                    response.response.data?.category?.browseInfo?.toProductListing()
                            ?.products?.filter { product -> product.threeDInfo != null }
                }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { products -> onProductsResponse(products) },
                        { throwable -> onProductsError(categoryId, page, itemsPerPage, throwable)}
                )
        )
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    private fun onCategoriesResponse(categories: DalroLia3D?) {
        // The not-null assertion throws if the response has no catalog.
        val catalog = DalbeBexDataModel(categories?.catalog!!)
        interactor.presentCatalogData(catalog)
    }

    override fun addProduct(product: ProductItem) {
        // Looks the product up by its sku. Failures pass the original item back so the interactor
        // knows which one failed.
        compositeDisposable.add(graphQLRequests.graphQL(
                GraphQLRequest(ProductDetailQuery(product.sku)),
                "34476392f7981ff601ecfe8a8d9c852b",
                trackingInfo.transactionId)
                .map { response -> response.response.data?.product }
                .subscribeOn(subscribeOn)
                .observeOn(observeOn)
                .subscribe(
                        { response -> onProductResponse(response)},
                        { throwable -> onProductError(product, throwable) }

                )
        )
    }

    private fun onProductResponse(response: GraphQLProductResponse?) {
        // A null detail response is dropped without notifying the interactor.
        response?.let {
            val wfProductResponse = response.toWFProduct(response)
            interactor.showProduct(wfProductResponse)
        }
    }

    private fun onProductsResponse(products: List<ProductItem>?) {
        // The interactor always receives a list, with null mapped to empty.
        val productList = products ?: emptyList()
        interactor.onProductsLoaded(productList)
    }

    private fun onCategoriesError(roomCategory: RoomCategory, throwable: Throwable) {
        // The error is mapped and logged at info level before the room category that failed is
        // passed back.
        val wrapError = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, fetchCatalogCategoriesFailedMsgForLogs, throwable)
        Logger.info(TAG, fetchCatalogCategoriesFailedMsgForLogs, wrapError)
        interactor.onRoomCategoryError(roomCategory)
    }

    private fun onProductsError(categoryId: Int, page: Int, itemsPerPage: Int, throwable: Throwable) {
        val message = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, fetchProductsFailedMsgForLogs, throwable)
        Logger.info(TAG, fetchProductsFailedMsgForLogs, message)
        // The failed request's category, page and page size are passed back to the interactor
        // unchanged.
        interactor.onLoadItemsError(categoryId, page, itemsPerPage)
    }

    private fun onProductError(product: ProductItem, throwable: Throwable) {
        // Product-detail failures are logged with the same message as product-list failures.
        val message = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, fetchProductsFailedMsgForLogs, throwable)
        Logger.info(TAG, fetchProductsFailedMsgForLogs, message)
        interactor.onProductLoadFailed(product)
    }


    private companion object {
        private val TAG = DalbeBexRepository2::class.java.simpleName

        private const val fetchCatalogCategoriesFailedMsgForLogs = "fetch catalog Categories failed"

        /**
         * This is nullable because Class.getPackage can return null.
         */
        private val PACKAGE_NAME: String? = DalbeBexRepository2::class.java.getPackage()?.name

        private const val fetchProductsFailedMsgForLogs = "fetchProducts failed"

        @JvmField
        val ZERO = 0
    }

}
