/*
 * Serves as the concierge side-effects adapter. It fetches the carousel collection for a SKU by
 * forwarding to ShopCollectionLoaderImpl, whose callbacks receive either the response or the
 * error. dispose is passed on as well, and the loader draws on the component held by the
 * initialized holder.
 */
package app.di.helpers

import app.resources.layout3.ShopCollectionLoader
import app.product.roomview.ShopCollectionLoaderImpl
import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import concierge.contract.ConciergeContract.ConciergeSideEffects
import app.di.providers3.DaggerPdpTryTheseInsteadSectionComponent
import app.di.providers3.TryTheseInsteadComponentHolder

class TryTheseInsteadRepositoryImpl: ConciergeSideEffects, ShopCollectionLoader {
    private val delegate = ShopCollectionLoaderImpl {
        (TryTheseInsteadComponentHolder.component as DaggerPdpTryTheseInsteadSectionComponent).carouselsComponentGenerator().generate()
    }

    override fun fetchCollection(
        sku: String,
        onSuccess: (PdpCarouselResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        delegate.fetchCollection(sku, onSuccess, onError)
    }

    override fun dispose() {
        delegate.dispose()
    }
}
