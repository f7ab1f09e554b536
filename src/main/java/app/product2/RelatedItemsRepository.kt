/*
 * Runs the network calls behind the related-items screen: loading option categories, product
 * inventory, basket adds and feature-toggle reads. Each call subscribes on networkThread and
 * delivers its result on uiThread to handlers that report to the bound RelatedItemsView. bindView
 * must run first, because every handler reads the lateinit interactor. All subscriptions share one
 * CompositeDisposable, so clear() cancels every request still in flight. Basket-add responses are
 * sorted by runtime type into sold-out, missing-option or error-message calls on the view, and
 * every failure is logged through the error mapper.
 */
package app.product2

import android.content.res.Resources
import app.cart.basket.BasketRepository
import app.graphql.base.failOnErrors
import app.errors.network.NetworkErrorMapper as ErrorCategorizer
import app.featuretoggles.FeatureToggleCheckAction
import app.featuretoggles.FeatureToggleKey
import app.featuretoggles.FeatureTogglesHelper
import app.graphql.input.PersistedQueryRequest as GraphQLRequest
import app.lists.rename.Logger
import app.navigation.ShoppingNavigator
import network.error.ErrorResponseParser
import app.catalog.models.BrowseSimpleResponse
import app.productoptions2.RelatedProductItem
import app.productoptions2.ProductOptionCategoryItem as RelatedProductOptionDataModel
import app.product2.RelatedItemsDrawer as CartPresenter
import graphql.queries.ProductOptionsQuery
import d.a.warranty.api.WarrantyTypes
import scribe.page.TrackablePage
import com.eldaza.models.requests.ProductInventory
import com.eldaza.models.responses.WFAddToBasketResponse
import com.eldaza.models.responses.WFBasketShipmentsView
import com.eldaza.models.responses.WFProductOptionCategory
import com.eldaza.models.responses.WFResponse
import com.eldaza.models.retrofit.networkcalls.BasketRequests
import com.eldaza.models.retrofit.networkcalls.GraphQLRequests
import com.eldaza.models.retrofit.networkcalls.ProductAndPdpRequests
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.plusAssign
import retrofit2.HttpException

class RelatedItemsRepository(
    private val basketRequests: BasketRequests,
    private val productAndPdpRequests: ProductAndPdpRequests,
    private val graphQLRequests: GraphQLRequests,
    private val scribeTracker: TrackablePage,
    private val relatedItemsShimImpl: WarrantyTypes,
    private val featureTogglesHelper: FeatureTogglesHelper,
    private var networkThread: Scheduler,
    private var uiThread: Scheduler,
    private val errorBodyParser: ErrorResponseParser,
    private val resources: Resources,
    private val basketHelper: BasketRepository
) : CartPresenter {

    /**
     * Every request's Disposable is collected here. clear() disposes them but, unlike dispose(),
     * leaves the container able to accept later requests.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Reading this before bindView throws UninitializedPropertyAccessException.
     */
    private lateinit var interactor: RelatedItemsView

    override fun bindView(interactor: RelatedItemsView) {
        // It must be set before any response arrives, because every callback reads this
        // lateinit field.
        this.interactor = interactor as RelatedItemsView
    }

    /**
     * Fetches the product's option categories for its sku and current selection, then opens the
     * option drawer for the category that matches option.
     */
    override fun showProductOptionSelector(
        dataModel: RelatedProductItem,
        option: RelatedProductOptionDataModel
    ) {
        // Each selected option id is narrowed with toInt() for the query, so ids 12 and 34 become
        // [12, 34].
        val options: List<Int> = dataModel.product.selectedOptionIds.map { it.toInt() }
        val optionsQuery = ProductOptionsQuery(dataModel.sku, options)

        // If any link in data.product.optionConnection.productOptionCategories is null, filter
        // drops the response and neither handler runs. The view then gets no drawer and nothing is
        // logged. Because of that filter, the !! in map only ever sees non-null data.
        val disposable: Disposable = graphQLRequests.graphQL(
            GraphQLRequest(optionsQuery),
            "ad14ba6ced2114a51a24d8b567b9c656",
            scribeTracker.transactionId
        ).failOnErrors()
            .filter { response -> response.response.data?.product?.optionConnection?.productOptionCategories != null }
            .map { response -> response.response.data!!.product.optionConnection.productOptionCategories }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe(
                { onProductOptionsLoaded(option, dataModel, it) },
                { onFetchProductOptionsError(it) }
            )
        compositeDisposable.add(disposable)
    }

    override fun clear() {
        compositeDisposable.clear()
    }

    /**
     * Fetches inventory for the product with its selected options and writes it into dataModel. On
     * failure the error is only logged and the model keeps its old inventory.
     */
    override fun addToRecent(dataModel: RelatedProductItem) {
        val disposable = productAndPdpRequests.productInventory(
            ProductInventory(dataModel.product, dataModel.selectedOptionIds),
            scribeTracker.transactionId
        ).map { response -> response.response }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe(
                { inventory -> dataModel.updateInventory(inventory) },
                { onRequestInventoryError(it) }
            )
        compositeDisposable += disposable
    }

    override fun removeFromList(dataModel: RelatedProductItem) {
        // Stays null unless the toggle check runs atcShim before invoke returns.
        var atcObservable: Observable<WFResponse<BrowseSimpleResponse>>? = null

        val atcShim: () -> Unit = {
            atcObservable = basketRequests.checkoutBasketAdd(dataModel.buildCheckoutBasketAdd(), scribeTracker.transactionId)
        }

        // The second action is a no-op, so when the toggle check does not run atcShim, the
        // add-and-show fallback below is used.
        FeatureToggleCheckAction(
            featureTogglesHelper,
            FeatureToggleKey.ENABLE_CART_ATC_SLIM,
            compositeDisposable
        ).invoke(
            atcShim,
            {}
        )

        // Falls back to the full add-and-show request when the toggle did not set one
        val stuff: Observable<WFResponse<BrowseSimpleResponse>> = atcObservable ?: basketRequests.checkoutBasketAddAndShow(
            dataModel.buildCheckoutBasketAdd(),
            scribeTracker.transactionId
        )

        // Both outcomes go to handlers that first call showNotifyMe2, so the view leaves its
        // pending state on success and on failure.
        val disposable: Disposable = stuff.subscribeOn(networkThread)
            .map { response -> response.response }
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe(
                { onAddToCartResponse(dataModel, it) },
                { onAddToCartError(dataModel, it) }
            )
        compositeDisposable += disposable
    }

    /**
     * Single.fromObservable expects exactly one toggle value. An empty stream or a second value
     * fails the Single, and onFeatureToggleError then reports false.
     */
    override fun requestConfirmation(key: FeatureToggleKey, isEnabled: (Boolean) -> Unit) {
        val disposable = Single.fromObservable(featureTogglesHelper.getToggleValueAsObservable(key))
            .subscribeOn(networkThread)
            .observeOn(uiThread)
            .subscribe({ isEnabled(it) },
                { error -> onFeatureToggleError(isEnabled, key, error) })
        compositeDisposable += disposable
    }

    private fun onAddToCartResponse(dataModel: RelatedProductItem, response: BrowseSimpleResponse) {
        interactor.showNotifyMe2(dataModel)

        // A shipments view counts only when it has an orderId that is not 0. With a null or 0
        // orderId it falls through to the WFAddToBasketResponse checks, and if it is not one of
        // those, only showNotifyMe2 happens.
        if (response is WFBasketShipmentsView
            && response.basket?.orderId != null
            && response.basket?.orderId != 0L
        ) {
            (relatedItemsShimImpl as ShoppingNavigator).updateBasketShipments(response)
            interactor.showSoldOut(dataModel)

        } else if (response is WFAddToBasketResponse && response.success) {
            interactor.showSoldOut(dataModel)
            // The basket count from the response becomes the app-wide total quantity.
            basketHelper.setTotalQuantity(response.basketCount)

        } else if (response is WFAddToBasketResponse && !response.success) {
            // Only the first error is checked, and its key is compared ignoring case, so
            // "OPTION_NOT_FOUND" also selects the missing-option message.
            if (response.errors[0].key.equals(OPTION_ERROR_KEY, true)) {
                interactor.showOptionNotSelected(dataModel)

            } else {
                interactor.onWarrantyError(response.errors[0].message)
            }
        }
    }

    private fun onAddToCartError(
        dataModel: RelatedProductItem,
        throwable: Throwable
    ) {
        // The mapped error, not the raw throwable, is logged and also passed to the body parser
        // below.
        val error = ErrorCategorizer.exceptionMapper(TAG, PACKAGE_NAME, "addToCart failed", throwable)
        Logger.warning(
            TAG,
            "addToCart failed",
            error
        )
        interactor.showNotifyMe2(dataModel)

        // Only HTTP failures have a body to parse. Other throwables, such as I/O errors, get no
        // message on the view.
        if (throwable is HttpException) {
            val errors = errorBodyParser.parseErrorBody(
                error,
                WFAddToBasketResponse::class.java
            )

            // Nothing is shown when the body cannot be parsed or holds no errors.
            errors?.errors?.firstOrNull()?.let {
                interactor.onWarrantyError(it.message)
            }
        }
    }

    private fun onRequestInventoryError(throwable: Throwable) {
        Logger.warning(
            TAG, "requestProductInventory failed",
            ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "requestProductInventory failed",
                throwable
            )
        )
    }

    private fun onFetchProductOptionsError(throwable: Throwable) {
        Logger.warning(
            TAG, "fetchUpdatedProductOptions failed",
            ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                "fetchUpdatedProductOptions failed",
                throwable
            )
        )
    }

    /**
     * Each category whose name equals option.categoryName gets the product's sku and opens the
     * drawer. No match opens nothing, and several matches open it once per match.
     */
    private fun onProductOptionsLoaded(
        option: RelatedProductOptionDataModel,
        dataModel: RelatedProductItem,
        list: ArrayList<WFProductOptionCategory>
    ) {
        list.forEach {
            if (it.categoryName == option.categoryName) {
                // Set before create, so the category handed to create carries the product's sku.
                it.sku = dataModel.sku
                interactor.showOptionDrawer(
                    dataModel,
                    RelatedProductOptionDataModel.create(dataModel.product, it, resources)
                )
            }
        }
    }

    private fun onFeatureToggleError(
        isConfirmationEnabled: (Boolean) -> Unit,
        key: FeatureToggleKey,
        error: Throwable
    ) {
        // A failed lookup is reported to the caller as disabled.
        isConfirmationEnabled(false)
        val messageStr = "Error getting ${key.name} feature toggle value"
        Logger.info(
            TAG,
            messageStr,
            ErrorCategorizer.exceptionMapper(
                TAG,
                PACKAGE_NAME,
                messageStr,
                error
            )
        )
    }

    companion object {
        const val OPTION_ERROR_KEY = "option_not_found"
        private val TAG = RelatedItemsRepository::class.java.simpleName
        /**
         * Class.getPackage can return null, so PACKAGE_NAME is nullable.
         */
        private val PACKAGE_NAME = RelatedItemsRepository::class.java.`package`?.name
    }
}
