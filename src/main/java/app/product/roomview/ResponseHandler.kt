/*
 * Turns a loaded carousel response into a favourites fetch. The handler collects the response's
 * product SKUs and passes them to the loader's errorTracker together with a FavoritesCallback
 * wrapping onSuccess, while failures go to onError.
 */
package app.product.roomview

import d.a.z.ta.pdpcarousel.PDPCarouselResponse as PdpCarouselResponse
import app.product.roomview.ShopCollectionLoaderImpl.TogglesAndResponse
import app.notifications.phone.editnumber.getProductPageType
import app.section.SectionContract.SectionItem

internal class ResponseHandler(
    private val loader: ShopCollectionLoaderImpl,
    private val bundle: SectionItem.ProductSectionItem,
    private val onError: (Throwable) -> Unit,
    private val onSuccess: (response: PdpCarouselResponse) -> Unit
) : (TogglesAndResponse) -> Unit {
    override fun invoke(response: TogglesAndResponse) {
        val products = response.response.bundle
        // Products with a null sku are dropped and duplicate SKUs collapse into one key, each
        // mapped to null. A null bundle gives an empty map; for example, A, null, A becomes
        // {A=null}.
        val usedSkusMap = products?.filter { it.sku != null }
            ?.map { it.sku!! }
            .orEmpty()
            .map { it to null }
            .toMap()
        loader.errorTracker.fetch(
            getProductPageType(bundle.dataModel),
            usedSkusMap,
            FavoritesCallback(onSuccess, bundle, response),
            onError
        )
    }
}
