/*
 * Routes carousel navigation to the `Listener` held by the shared component. `openDetails` logs
 * the detail event in every case, but it navigates only when AR is supported and the device runs
 * Android N (API 24) or later. `navigateToItems` fires the tracker's `stop` event before handing
 * over the image list.
 */
package app.pdp.imagecarousel

import android.os.Build
import pdp.imagecarousel.ImageCarouselSection
import pdp.imagecarousel.Listener
import d.a.z.fb.pdpimagecarousel.ComponentHolder
import d.a.z.fb.pdpimagecarousel.PDPImageCarouselComponentImpl
import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel

class PdpImageSelector : ImageCarouselSection.Router {
    override fun openDetails(image: ImageItem.MelvoLixImage, isOutOfStock: Boolean, source: String, sku: String, unityModel: PdpImageCarouselDataModel.UnityModel, mlCatalogId: Int) {
        // Both checks must pass. For example, an AR-capable device on API 23 gives false.
        val canUseAR = (ComponentHolder.component as PDPImageCarouselComponentImpl).getResourceProvider().isArSupported() &&
                (ComponentHolder.component as PDPImageCarouselComponentImpl).getBuildConfigProvider().deviceSdkVersion >= Build.VERSION_CODES.N

        (ComponentHolder.component as PDPImageCarouselComponentImpl).carouselController.logEvent(source, mlCatalogId, canUseAR)
        // The log call above runs whether or not this branch navigates.
        if (canUseAR) {
            getNavigator().onCarouselEvent(image, sku, mlCatalogId, unityModel, isOutOfStock)
        }
    }

    override fun showErrorScreen(image: ImageItem.VideoImage) {
        getNavigator().onImageFetchFailed(image)
    }

    /**
     * `carouselController.stop()` sends the zoom event before navigation begins.
     */
    override fun navigateToItems(selectedImage: ImageItem, images: List<ImageItem>) {
        (ComponentHolder.component as PDPImageCarouselComponentImpl).carouselController.stop()
        getNavigator().onItemsLoaded(selectedImage, images)
    }

    fun getNavigator(): Listener {
        return (ComponentHolder.component as PDPImageCarouselComponentImpl).getCarouselListener()
    }
}
