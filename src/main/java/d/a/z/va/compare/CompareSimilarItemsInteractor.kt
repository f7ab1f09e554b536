/*
 * Loads the compare-similar-items section for a SKU. It zips the compare repository result with
 * two feature toggle values, then fetches favorite states for the compared SKUs before calling
 * back with one combined response. The component's bundle decides the path: a product section item
 * starts the fetch, a plain section item fails at once, and any other type does nothing. Work runs
 * on the computation scheduler and is observed on the main scheduler. Subscriptions are kept in a
 * composite disposable that retry clears, together with the cached response.
 */
package d.a.z.va.compare

import app.notifications.phone.editnumber.getProductPageType
import app.common.extensions.optionIds
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.logging.context.ContextualInfo
import app.featuretoggles.FeatureToggleKey
import d.a.z.favorites.MissingProductDataException
import app.product.details.ProductDetailsContract
import d.a.z.va.compare.injection.ComponentHolder
import d.a.z.va.compare.injection.PdpCompareSectionComponent
import d.a.z.va.compare.model.FavoritesResponse
import d.a.z.va.compare.model.FeatureTogglesResponse as PDPCompareFeatureTogglesResponse
import app.core.product.pdp.model.PDPCompareSimilarItemsContextualInfoData
import d.a.z.va.compare.model.PDPFetchCompareSimilarItemsResponse
import d.a.z.va.compare.model.PDPGetCompareSimilarItemsParams
import d.a.z.va.compare.model.PDPCompareResponse as PdpCompareResponse
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.section.SectionContract.SectionItem
import com.eldaza.pdp.sections.common.favorites.NoFavoritesDataException
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

private val component: PdpCompareSectionComponent
    get() = ComponentHolder.component as PdpCompareSectionComponent

class CompareSimilarItemsInteractor : ProductDetailsContract.ProductDetailsErrorHandler {
    /**
     * Holds every fetch subscription so retry can dispose in-flight work. Clear leaves the
     * container usable, so later fetches can still add to it.
     */
    private val compositeDisposable = CompositeDisposable()

    /**
     * Pairs the two zipped streams so the success callback sees both the toggle values and the
     * cross-sell payload.
     */
    data class FeatureTogglesAndCrossSell(val featureToggles: PDPCompareFeatureTogglesResponse, val crossSell: PDPFetchCompareSimilarItemsResponse)

    /**
     * Set only after onSuccess has run for a fetch, and reset to null by retry.
     */
    private var cachedResponse: PdpCompareResponse? = null

    override fun fetchProduct(sku: String, onSuccess: (sectionData: PdpCompareResponse) -> Unit, onError: (Throwable) -> Unit) {

        val data = component.bundle

        if (data is SectionItem.ProductSectionItem) {
            val product = data.dataModel

            // One handler is shared by the repository observable and the subscription, so both
            // report errors with the same tag, package name and message.
            val repositoryErrorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_MESSAGE, component.remoteConfig())

            // Success is reported before caching, so if onSuccess throws, the response is not
            // stored.
            val onFetched: (PdpCompareResponse) -> Unit = {
                onSuccess(it)
                cachedResponse = it
            }

            val onFeatureToggleResponseError: (Throwable) -> Unit = {
                onError(it)
            }

            // This runs once both zipped streams have emitted. A favorites failure does not fail
            // the section; it still delivers a response, with an empty FavoritesResponse.
            val connectionMonitorParams = ConnectionMonitorParams<FeatureTogglesAndCrossSell>(
                connectionMonitor = component.loginStatus(),
                successCallback = { response ->
                    // The favorite state of the compared items is loaded before the result is delivered
                    if (response.crossSell.crossSell != null) {
                        // Items with a null SKU are dropped, and a null items list gives an empty
                        // SKU list. In both cases the favorites repository is still called,
                        // possibly with an empty map.
                        val skus = response.crossSell.crossSell.items
                                ?.filter { it.sku != null }
                                ?.map { skuResponse -> skuResponse.sku!! }
                                ?: emptyList()

                        // Every SKU maps to no option ids; duplicate SKUs collapse into one key.
                        component.pdpCrossSellFavoritesRepository.fetchFavorites(
                                skusToOptionIds = skus.map { it to emptyList<Long>() }.toMap(),
                                pageType = getProductPageType(product),
                                onSuccess = { skuList ->
                                    onFetched(
                                            PdpCompareResponse(
                                                    FavoritesResponse(skuList),
                                                    response.featureToggles,
                                                    response.crossSell,
                                                    data
                                            )
                                    )
                                },
                                onError = {
                                    onFetched(
                                            PdpCompareResponse(
                                                    FavoritesResponse(listOf()),
                                                    response.featureToggles,
                                                    response.crossSell,
                                                    data
                                            )
                                    )
                                }
                        )
                    } else {
                        // A missing cross-sell node skips the favorites call and reaches the
                        // caller's onError as NoFavoritesDataException.
                        onFeatureToggleResponseError(NoFavoritesDataException)
                    }
                },
                outerErrorHandler = repositoryErrorHandler,
                subscribeOn = component.computationScheduler(),
                observeOn = component.mainScheduler())

            // Option ids come from the product's shipping info. Without shipping info, the request
            // carries an empty list.
            val params = PDPGetCompareSimilarItemsParams(sku, data.state.shippingInfo?.optionIds() ?: listOf())
            val pdpCompareSimilarItemsObservable = repositoryWithErrorHandling(
                    params,
                    component.compareSimilarItemsRepository,
                    repositoryErrorHandler,
                    ContextualInfo(PDPCompareSimilarItemsContextualInfoData.FetchCompareSimilarItems)
            ).map { response ->
                // Option IDs are not applied to the cross sell node, so the main product's selected image
                // is copied onto its own entry in the compare list
                val mainProduct = response.response?.data?.product
                // Example: if the items are SKUs A and B and the main product is A, then A's entry
                // takes the main product's selectedImageId. If A is not in the list, or any node
                // is null, nothing changes.
                val compareCurrentItem = mainProduct?.compareSimilarItems?.items?.firstOrNull { it.sku == mainProduct.sku }
                if (compareCurrentItem != null) {
                    compareCurrentItem.selectedImageId = mainProduct.selectedImageId
                }
                // Only the compareSimilarItems node is passed on. It is null when the response,
                // its data or the product is missing.
                PDPFetchCompareSimilarItemsResponse(response.response?.data?.product?.compareSimilarItems)
            }

            // The large-appliance toggle and the image loader's support flag are zipped in order.
            // A toggles response exists only once each source has emitted.
            val featureToggleObservable = Observable.zip(
                    component.config().getToggleValueAsObservable(FeatureToggleKey.ENABLE_LARGE_APPLIANCE_EXPERIENCE),
                    component.imageLoader().isMelvoLixSupported(),
                    { enableLargeAppliance, isMelvoLixEnabled ->
                        PDPCompareFeatureTogglesResponse(
                                doesSupportLargeAppliances = enableLargeAppliance,
                                isMelvoLixEnabled = isMelvoLixEnabled
                        )
                    }
            )

            // Zip waits for both the compare result and the toggles. If either source errors, the
            // combined stream errors and the success callback is not reached.
            val pdpCompareSimilarItemsWithFeatureToggleObservable = Observable.zip(
                    pdpCompareSimilarItemsObservable,
                    featureToggleObservable,
                    { crossSell, featureToggles -> FeatureTogglesAndCrossSell(featureToggles, crossSell) }
            )

            val networkDisposable = subscribeWithErrorHandling(
                    connectionMonitorParams,
                    pdpCompareSimilarItemsWithFeatureToggleObservable,
                    ContextualInfo(PDPCompareSimilarItemsContextualInfoData.EmptyState)
            )

            // Each fetch adds one more subscription without disposing earlier ones, and only retry
            // clears them.
            compositeDisposable.add(networkDisposable)
        } else if (data is SectionItem.PlainSectionItem) {
            // This error is delivered synchronously, before any repository or subscription work
            // starts.
            onError(MissingProductDataException)
        }
    }

    /**
     * Only resets state and cancels pending work. It does not start a new fetch, so the caller
     * must call fetchProduct again.
     */
    override fun retry() {
        cachedResponse = null
        compositeDisposable.clear()
    }

    companion object {
        /**
         * Used only to build the RepositoryErrorHandler, together with PACKAGE_NAME and TAG.
         */
        private const val ERROR_MESSAGE = "Error fetching shop the collection data"
        private const val PACKAGE_NAME = "com.eldaza.pdp.compare.impl"
        private const val TAG = "k"
    }
}
