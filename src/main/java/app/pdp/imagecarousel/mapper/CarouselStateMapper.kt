package app.pdp.imagecarousel.mapper

import app.common.phone.editnumber.mapSafely
import app.pdp.Mapper
import app.pdp.core.text.expandPmVariables
import shop.pdp.imagecarousel.PDPImageCarouselDataModel as PdpImageCarouselDataModel
import shop.pdp.imagecarousel.PDPImageCarouselViewModel as PdpImageCarouselViewModel

/**
 * Turns the carousel data model into its view model by formatting the offer text. The images and
 * flags pass through unchanged.
 */
class CarouselStateMapper : Mapper {
    override fun mapList(collection: List<Any?>): List<Any?> = mapSafely(collection)

    override fun map(input: Any?): Any {
        // Any other input type throws ClassCastException here.
        val productInfo = input as PdpImageCarouselDataModel

        return PdpImageCarouselViewModel(
            currentImage = productInfo.currentImage,
            offer = when (productInfo.offer) {
                is PdpImageCarouselDataModel.Offer.PromotionOffer -> {
                    // Promotions are shown with isBlueLabel false, which separates them from
                    // sales.
                    PdpImageCarouselViewModel.OfferViewModel.ValueOfferViewModel(
                        offer = expandPmVariables(
                            (productInfo.offer as PdpImageCarouselDataModel.Offer.PromotionOffer)
                                .message
                        ),
                        isBlueLabel = false
                    )
                }
                is PdpImageCarouselDataModel.Offer.SaleOffer -> {
                    // Sales are the only offer shown with isBlueLabel true.
                    PdpImageCarouselViewModel.OfferViewModel.ValueOfferViewModel(
                        offer = expandPmVariables(
                            (productInfo.offer as PdpImageCarouselDataModel.Offer.SaleOffer)
                                .message
                        ),
                        isBlueLabel = true
                    )
                }
                else -> PdpImageCarouselViewModel.OfferViewModel.NoOfferViewModel
            },
            images = productInfo.images,
            isOutOfStock = productInfo.isOutOfStock,
            hasCameraPermission = productInfo.hasCameraPermission
        )
    }
}
