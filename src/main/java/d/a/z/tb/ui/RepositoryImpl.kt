/*
 * Fetches the collection for a SKU. It builds an Rx observable over the component's collection
 * repository, maps each result into a ShopTheCollectionResponse paired with the current bundle,
 * and subscribes with connection-monitoring error handling. The item type is checked against the
 * component's bundle, so a PlainSectionItem fails with MissingProductDataException before any
 * request. All subscriptions collect in one CompositeDisposable, which onDestroy disposes.
 */
package d.a.z.tb.ui

import app.logging.context.ContextualInfo
import com.shop.common.rx.repositoryWithErrorHandling
import app.lists.rename.RepositoryRxKt.subscribeWithConnectionMonitor as subscribeWithErrorHandling
import app.repository.ConnectionMonitorParams
import app.repository.RepositoryErrorHandler
import app.section.SectionContract
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import d.a.z.favorites.MissingProductDataException
import app.ui.resources2.Section
import pdp.shopthecollection.bundle.ShopTheCollectionContextualInfoData
import d.a.z.tb.bundle.ShopTheCollectionParams
import d.a.z.tb.bundle.ShopTheCollectionResponse
import pdp.shopthecollection.di.ComponentHolder
import pdp.shopthecollection.di.PDPShopTheCollectionComponentImpl

class RepositoryImpl : Section.Repository {

    /**
     * Holds every request subscription. After dispose() in onDestroy, RxJava disposes anything
     * added later immediately, so this instance cannot run a working request again.
     */
    private val compositeDisposable = CompositeDisposable()

    companion object {
        private const val TAG = "i"
        private const val PACKAGE_NAME = "com.eldaza.pdp.shopthecollection.impl"
        private const val ERROR_MESSAGE = "Error fetching shop the collection data"
    }

    override fun requestCollection(sku: String, onSuccess: (ShopTheCollectionResponse) -> Unit, onError: (Throwable) -> Unit) {

        val component = ComponentHolder.component as PDPShopTheCollectionComponentImpl

        when (val bundle: SectionContract.SectionItem = component.getBundle()) {
            is SectionContract.SectionItem.PlainSectionItem -> onError(MissingProductDataException)
            is SectionContract.SectionItem.ProductSectionItem -> {

                // One handler instance is shared by the observable and the subscription
                // parameters, so both report with the same tag, package and message.
                val errorHandler = RepositoryErrorHandler(TAG, PACKAGE_NAME, ERROR_MESSAGE, component.getErrorHandler())

                val connectionParams = ConnectionMonitorParams(
                    component.getLoadingState(),
                    ResponseSuccessCallback(onSuccess),
                    errorHandler,
                    component.getComputationScheduler(),
                    component.getMainScheduler()
                )

                // In the map step that follows, a missing response, data, product or item list
                // yields null items through the safe calls instead of throwing.
                val observable = repositoryWithErrorHandling(
                    ShopTheCollectionParams(sku),
                    component.getShopTheCollectionRepository(),
                    errorHandler,
                    ContextualInfo(ShopTheCollectionContextualInfoData.FetchData)
                )
                    .map { response -> ShopTheCollectionResponse(bundle, response.response?.data?.product?.shopTheCollectionItems) }

                // The returned disposable is added to compositeDisposable so that onDestroy can
                // cancel a request still in flight.
                subscribeWithErrorHandling(connectionParams, observable, ContextualInfo(ShopTheCollectionContextualInfoData.FetchData), null).addTo(compositeDisposable)
            }
            else -> Unit
        }
    }

    override fun onDestroy() {
        compositeDisposable.dispose()
    }
}
