package app.pdp.imagecarousel.ui

import shop.pdp.imagecarousel.ImageItem as PDPImageCarouselImage

/**
 * Passes the view-in-room image to the click callback.
 */
internal class ImageClickHandler(
    private val onClick: (PDPImageCarouselImage) -> Unit,
    private val image: PDPImageCarouselImage.MelvoLixImage
) : () -> Unit {
    /**
     * Reports the image fixed at construction, not the clicked view.
     */
    override fun invoke() {
        onClick(image)
    }
}
