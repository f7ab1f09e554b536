/*
 * Loads a brand, a custom brand or a brand's shop-by-attribute component through three
 * repositories and hands the result to caller callbacks. Each fetch builds request params from a
 * numeric id, unwraps the WFResponse with getOrThrow, does the work on subscribeOn and delivers on
 * observeOn. Every subscription is added to one shared CompositeDisposable. Failures are logged
 * through NetworkErrorMapper. Only fetchBrand reports failure to its caller, by passing null; the
 * other two fetches call back only on success.
 */
package app.brand

import com.eldaza.models.responses.WFResponse
import com.eldaza.models.responses.browse.BrowseGraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponse
import com.eldaza.models.responses.graphql.GraphQLResponseData
import com.eldaza.models.responses.graphql.brand.Brand
import com.eldaza.models.responses.graphql.brand.BrandComponent

import app.tracking.TransactionToken
import app.brand.network.BrandRequestParams
import app.brand.network.BrandsInput
import app.brand.network.CustomBrandRequestParams
import app.brand.network.CustomBrandsIdInput
import app.brand.network.ShopByAttributeRequestParams
import app.checkout.request.ProductPagination
import app.data.loader.DataSource
import app.errors.network.NetworkErrorMapper
import app.lists.rename.Logger
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo

/**
 * Both schedulers are injected so callers and tests decide the worker and the delivery threads.
 */
open class BrandDataManager(
    private val brandRepository: DataSource<BrandRequestParams, WFResponse<GraphQLResponse>>,
    private val customBrandRepository: DataSource<CustomBrandRequestParams, WFResponse<BrowseGraphQLResponse>>,
    private val shopByAttributeRepository: DataSource<ShopByAttributeRequestParams, WFResponse<GraphQLResponse>>,
    private val trackingInfo: TransactionToken,
    private val subscribeOn: Scheduler,
    private val observeOn: Scheduler
) {
    /**
     * Holds the subscriptions of all three fetch methods; they stay in it after they complete.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * The onBrand callback is called once per completed request: with the first brand on success,
     * or with null when the data or brand is missing or the request fails.
     */
    open fun fetchBrand(
        manufacturerId: Long,
        onBrand: (Brand?) -> Unit
    ) {
        // The id is sent as a one-element string list, for example 42L becomes listOf("42").
        // Anything thrown inside map, such as from getOrThrow, goes to the error callback.
        brandRepository.load(
            BrandRequestParams(
                brandsInput = BrandsInput(manufacturerIds = listOf(manufacturerId.toString())),
                allowedComponents = listOf(),
                pagination = ProductPagination(limit = 0)
            )
        ).map { it.getOrThrow() }
            .map { it.response }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { graphQLResponse ->
                    onBrandResponse(onBrand, graphQLResponse)
                },
                { throwable -> onBrandError(onBrand, throwable) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * Requests no products (limit 0). On failure only a log with the custom brand id is written
     * and onSuccess is never called, so the caller gets no signal.
     */
    open fun fetchCustomBrand(
        customBrandId: Long,
        onSuccess: (BrowseGraphQLResponse) -> Unit
    ) {
        customBrandRepository.load(
            CustomBrandRequestParams(
                brandsInput = CustomBrandsIdInput(customBrandIds = listOf(customBrandId.toString())),
                allowedComponents = listOf(),
                pagination = ProductPagination(limit = 0)
            )
        ).map { it.getOrThrow().response }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { onSuccess(it) },
                { throwable -> onCustomBrandError(customBrandId, throwable) }
            )
            .addTo(compositeDisposable)
    }

    /**
     * The color filter is sent unchanged as selectedColor next to the single manufacturer id.
     */
    open fun fetchShopByAttribute(
        manufacturerId: Long,
        colorFilter: String,
        onSuccess: (BrandComponent) -> Unit
    ) {
        shopByAttributeRepository.load(
            ShopByAttributeRequestParams(
                brandsInput = BrandsInput(manufacturerIds = listOf(manufacturerId.toString())),
                selectedColor = colorFilter
            )
        ).map { it.getOrThrow() }
            .map { response -> response.response.data }
            .subscribeOn(subscribeOn)
            .observeOn(observeOn)
            .subscribe(
                { graphQLResponseData ->
                    onShopByAttributeResponse(onSuccess, graphQLResponseData)
                },
                { throwable -> onShopByAttributeError(manufacturerId, throwable) }
            )
            .addTo(compositeDisposable)
    }

    private fun onShopByAttributeResponse(
        onSuccess: (BrandComponent) -> Unit,
        graphQLResponseData: GraphQLResponseData?
    ) {
        // Each step may be null: no data, no first brand, or no component of type
        // SHOP_BY_ATTRIBUTE. Any null skips onSuccess and writes one info log instead.
        graphQLResponseData
            ?.firstBrand
            ?.getComponentByType("SHOP_BY_ATTRIBUTE")
            ?.let {
                onSuccess(it)
            }
            ?: Logger.info(
                TAG,
                "brand shop by attribute response without data: $graphQLResponseData"
            )
    }

    /**
     * The error is only logged; the caller's callback is not involved.
     */
    private fun onCustomBrandError(customBrandId: Long, throwable: Throwable) {
        val msg = "Custom brand query network failure, customBrandId: $customBrandId"
        Logger.info(TAG, msg, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable))
    }

    private fun onShopByAttributeError(manufacturerId: Long, throwable: Throwable) {
        val msg = "Failed to get brand color attribute products, manufacturerId: $manufacturerId"
        Logger.info(TAG, msg, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable))
    }

    /**
     * The parameter is the caller's onBrand callback, so the caller sees a network failure as
     * null, the same as a missing brand.
     */
    private fun onBrandError(onSuccess: (Brand?) -> Unit, throwable: Throwable) {
        val msg = "brand query network failure: "
        Logger.info(TAG, msg, NetworkErrorMapper.wrapError(TAG, PACKAGE_NAME, msg, throwable))

        onSuccess(null)
    }

    /**
     * The brand is passed on only when both data and its first brand are present.
     */
    private fun onBrandResponse(onSuccess: (Brand?) -> Unit, graphQLResponse: GraphQLResponse) {
        graphQLResponse.data
            ?.firstBrand
            ?.let(onSuccess)
            ?: run {
                // The two null cases get different log messages: no data object at all, or data
                // without a brand.
                when (graphQLResponse.data) {
                    null -> Logger.info(TAG,
                        "brand query response without a data object: $graphQLResponse"
                    )
                    else -> Logger.info(TAG,
                        "brand query response has data but no brand object: " +
                                "${graphQLResponse.data}"
                    )
                }

                onSuccess(null)
            }
    }

    companion object {
        /**
         * Class.getPackage can return null, so PACKAGE_NAME is nullable.
         */
        private val PACKAGE_NAME = BrandDataManager::class.java.`package`?.name
        private const val TAG = "t"
    }
}
