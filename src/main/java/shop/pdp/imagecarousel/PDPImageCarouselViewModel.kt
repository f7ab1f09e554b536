/*
 * Display-ready carousel state; an offer is either a message wrapped in ViewState with a sale
 * flag, or no offer.
 */
package shop.pdp.imagecarousel

import common.viewstate.ViewState

data class PDPImageCarouselViewModel(
    val currentImage: Int,
    val offer: OfferViewModel,
    val images: List<ImageItem>,
    val showOutOfStock: Boolean,
    val hasCameraPermission: Boolean,
) {

    sealed class OfferViewModel {
        data class Value(val message: ViewState<String>, val isSale: Boolean): OfferViewModel()
        object NoOfferViewModel: OfferViewModel()
    }

}
