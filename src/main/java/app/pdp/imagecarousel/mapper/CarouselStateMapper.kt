/*
 * Converts the image-carousel data model into its view model for display. The current image value,
 * image list, out-of-stock flag and camera-permission flag are copied unchanged. The offer is
 * reduced to a message value marked as a sale or not, or to a no-offer marker.
 */
package app.pdp.imagecarousel.mapper

import app.common.phone.editnumber.mapSafely
import app.pdp.Converter2
import app.pdp.core.text.expandPmVariables
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel
import shop.pdp.imagecarousel.PDPImageCarouselViewModel as PdpImageCarouselViewModel

class CarouselStateMapper : Converter2<PdpImageCarouselDataModel, PdpImageCarouselViewModel> {
    /**
     * List conversion is handed to mapSafely, while map below handles a single item.
     */
    override fun mapList(list: List<PdpImageCarouselDataModel>): List<PdpImageCarouselViewModel> = mapSafely(list)

    override fun map(model: PdpImageCarouselDataModel): PdpImageCarouselViewModel {
        val productInfo = model

        // Promotion and Sale both become the same Value type, so isSale is the only field that
        // tells them apart. Any other offer subtype, including NoOffer, falls to NoOfferViewModel.
        return PdpImageCarouselViewModel(
            currentImage = productInfo.currentImage,
            offer = when (productInfo.offer) {
                is PdpImageCarouselDataModel.Offer.Promotion -> {
                    // The explicit cast repeats this branch's type check. The message is run
                    // through expandPmVariables before it reaches the view model.
                    PdpImageCarouselViewModel.OfferViewModel.Value(
                        message = expandPmVariables(
                            (productInfo.offer as PdpImageCarouselDataModel.Offer.Promotion)
                                .message
                        ),
                        isSale = false
                    )
                }
                is PdpImageCarouselDataModel.Offer.Sale -> {
                    // Same as the promotion branch, except that isSale is true here.
                    PdpImageCarouselViewModel.OfferViewModel.Value(
                        message = expandPmVariables(
                            (productInfo.offer as PdpImageCarouselDataModel.Offer.Sale)
                                .message
                        ),
                        isSale = true
                    )
                }
                else -> PdpImageCarouselViewModel.OfferViewModel.NoOfferViewModel
            },
            images = productInfo.images,
            showOutOfStock = productInfo.isOutOfStock,
            hasCameraPermission = productInfo.hasCameraPermission
        )
    }
}
