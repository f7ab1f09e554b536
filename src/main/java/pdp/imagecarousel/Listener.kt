/*
 * Receives the carousel's events; ShimComponent.getCarouselListener supplies the instance and
 * ImageCarouselModule binds it for Dagger. The arguments of onCarouselEvent are ordered
 * differently from those of Router.openDetails.
 */
package pdp.imagecarousel

import shop.pdp.imagecarousel.ImageItem
import shop.pdp.imagecarousel.PDPImageCarouselDataModel

/**
 * Callback used to handle events triggered by the image carousel.
 */
interface Listener {

    fun onItemsLoaded(selectedImage: ImageItem, allItems: List<ImageItem>)

    fun onImageFetchFailed(image: ImageItem.VideoImage)

    fun onCarouselEvent(image: ImageItem.MelvoLixImage,
                        sku: String,
                        intentExtra: Int,
                        t: PDPImageCarouselDataModel.UnityModel,
                        iirw: Boolean)
}
