/*
 * Fetches a product's carousel items and then its favorites, in two stages. fetchCollection checks
 * the section state. It then zips the repository request with the MelvoLix support check into a
 * TogglesAndResponse, subscribed with connection-monitor params on the io scheduler and observed
 * on the main scheduler. ResponseHandler takes that pair and asks the favorites loader about the
 * returned skus. FavoritesCallback then joins everything for onSuccess. All subscriptions share
 * one CompositeDisposable that dispose ends.
 */
package app.product.roomview

import app.logging.context.ContextualInfo
import com.shop.common.rx.repositoryWithErrorHandling
import com.shop.common.rx.subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.resources.layout3.ShopCollectionLoader
import d.a.z.ta.factory.CarouselComponent2
import com.app.pdp.carouselscommon.models.PDPCarouselContextualInfoData
import d.a.z.ta.pdpcarousel.PDPCarouselGetCarouselParams
import d.a.z.ta.pdpcarousel.PDPCarouselGetItemsResponse
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import d.a.z.favorites.MissingProductDataException
import app.section.SectionContract.SectionItem
import app.notifications.phone.editnumber.getProductPageType
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.Observable

class ShopCollectionLoaderImpl(
    private val componentProvider: () -> CarouselComponent2
) : ShopCollectionLoader {

    companion object {
        /**
         * These three constants are only handed to the RepositoryErrorHandler built in
         * fetchCollection.
         */
        private const val TAG = "f"
        private const val ERROR_MESSAGE = "Error fetching shop the collection data"

        private val PACKAGE_NAME = "com.eldaza.pdp.carouselscommon.impl"
    }

    /**
     * Shared by every fetch; once disposed, RxJava's CompositeDisposable disposes anything added
     * later at once, so fetches started after dispose are cancelled immediately.
     */
    private val compositeDisposable = CompositeDisposable()

    override fun fetchCollection(
        sku: String,
        onSuccess: (PdpCarouselResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The sku argument drives the request, while this section item is what ResponseHandler
        // uses for the favorites stage; a section of any other kind gets no callback.
        when (val sectionState = componentProvider().sectionState) {
            is SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionItem.ProductSectionItem -> {
                // The same handler serves both the repository call and the outer subscription.
                val fetchDataRepositoryErrorHandler = RepositoryErrorHandler(
                    TAG,
                    PACKAGE_NAME,
                    ERROR_MESSAGE,
                    componentProvider().errorReporter
                )

                val connectionMonitorParams = ConnectionMonitorParams(
                    connectionMonitor = componentProvider().melvoLixSubject,
                    successCallback = ResponseHandler(this, sectionState, onError, onSuccess),
                    outerErrorHandler = fetchDataRepositoryErrorHandler,
                    subscribeOn = componentProvider().ioScheduler,
                    observeOn = componentProvider().mainScheduler
                )

                val params = PDPCarouselGetCarouselParams(sku)
                subscribeWithErrorHandling(
                    connectionMonitorParams,
                    Observable.zip(
                        repositoryWithErrorHandling(
                            params,
                            componentProvider().carouselRepository,
                            fetchDataRepositoryErrorHandler,
                            ContextualInfo(PDPCarouselContextualInfoData.FetchData)
                        ),
                        componentProvider().xrHelper.isMelvoLixSupported(),
                        { response: PDPCarouselGetItemsResponse<*>, isMelvoLixEnabled: Boolean ->
                            TogglesAndResponse(response, isMelvoLixEnabled)
                        }
                    ),
                    ContextualInfo(PDPCarouselContextualInfoData.FetchData)
                )
                    .addTo(compositeDisposable)
            }
            else -> Unit
        }
    }

    override fun dispose() {
        // Ends every subscription this loader has added.
        compositeDisposable.dispose()
    }

    class ResponseHandler(
        private val repository: ShopCollectionLoaderImpl,
        private val bundle: SectionItem.ProductSectionItem,
        private val onError: (Throwable) -> Unit,
        private val onSuccess: (PdpCarouselResponse) -> Unit
    ) : (TogglesAndResponse) -> Unit {
        /**
         * Items without a sku are dropped, and repeated skus become one key: skus a, null, a give
         * the map {a=[]}.
         */
        override fun invoke(response: TogglesAndResponse) {
            // This is a nested, non-inner class, so the loader is passed in to reach its private
            // componentProvider.
            // The page type and the items' skus (no options chosen) go with the favorites request.
            repository.componentProvider().favoritesLoader.fetchFavorites(
                getProductPageType(bundle.dataModel),
                response.response.items.orEmpty().mapNotNull { it.sku }.associateWith { emptyList<Long>() },
                FavoritesCallback(
                    onSuccess,
                    bundle,
                    response
                ),
                onError
            )
        }
    }

    /**
     * Carries the items response and the MelvoLix flag together so both reach FavoritesCallback.
     */
    data class TogglesAndResponse(
        val response: PDPCarouselGetItemsResponse<*>,
        val isMelvoLixEnabled: Boolean
    )
}
