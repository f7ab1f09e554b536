/*
 * Loads carousel data and routes clicks for the current section item, which it reads from
 * `ComponentHolder` on each access. `loadImages` transforms a product item into a data model,
 * caches it and passes it to the caller. `trackEvent` relies on that cache. The other actions
 * forward straight to the router from the same component.
 */
package app.pdp.imagecarousel

import d.a.z.favorites.MissingProductDataException
import app.common.util.extensions.ifNotNull
import pdp.imagecarousel.ImageCarouselSection
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel
import app.section.SectionContract

class GalleryDataLoader : ImageCarouselSection.Interactor {

    private var dataModel: PdpImageCarouselDataModel? = null

    override fun loadImages(onSuccess: (PdpImageCarouselDataModel) -> Unit, onError: (Throwable?) -> Unit) {
        // An item without the product reports MissingProductDataException, which the presenter
        // does not show as an error. A product item is transformed into the data model.
        when (bundle) {
            is SectionContract.SectionItem.ProductSectionItem -> {
                dataModel = (ComponentHolder.component as PDPImageCarouselComponentImpl).dataModelTransformer.map(bundle as SectionContract.SectionItem.ProductSectionItem)
                // The success callback runs synchronously inside this call. If the transformer
                // yields null, an exception is thrown instead of calling `onError`.
                dataModel?.let { onSuccess.invoke(it) } ?: throw IllegalArgumentException("Required value was null.")
            }
            else -> onError(MissingProductDataException)
        }

    }

    override fun release() {
        //NoOp
    }

    override fun updateItems(selectedImage: ImageItem, images: List<ImageItem>) {
        selector.navigateToItems(selectedImage, images)
    }

    override fun handleError(image: ImageItem.VideoImage) {
        selector.showErrorScreen(image)
    }

    override fun trackEvent(image: ImageItem.MelvoLixImage) {
        // Does nothing until `loadImages` has cached a data model.
        dataModel.ifNotNull { dataModel ->
            val unityModel = dataModel.unityModel
            // The SKU comes from the live bundle, while the other fields come from the cached
            // model, so a re-initialized holder can mix two items.
            selector.openDetails(image, dataModel.isOutOfStock, dataModel.metadata.source, bundle.sku, unityModel, dataModel.metadata.marketingId)
        }
    }

    /**
     * Both getters re-read the component on every access, so they follow the latest
     * `ComponentHolder.initialize`.
     */
    val bundle
        get() = (ComponentHolder.component as PDPImageCarouselComponentImpl).bundle

    val selector: ImageCarouselSection.Router
        get() = (ComponentHolder.component as PDPImageCarouselComponentImpl).getRouter()
}
