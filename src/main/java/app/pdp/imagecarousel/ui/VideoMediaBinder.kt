package app.pdp.imagecarousel.ui

import app.pdp.model.PDPImage as ProductImage
import app.pdp.imagecarousel.R
import com.eldaza.component.foundational.image.ImageComponent
import com.eldaza.pdp.imagecarousel.ui.PDPImageCarouselVideoImageView

/**
 * Loads the preview image of a video into the video image view, by image id or by URL.
 */
internal class VideoMediaBinder(
    private val view: PDPImageCarouselVideoImageView
) : (ProductImage) -> Unit {
    override fun invoke(productImage: ProductImage) {
        // Any other source, such as EmptySource, leaves the view's current image untouched. The
        // image view is looked up again on each call.
        when (val media = productImage.source) {
            is ProductImage.ImageSource.IdSource -> view.findViewById<ImageComponent>(R.id.pdp_image_carousel_video_image).setIreId(media.id)
            is ProductImage.ImageSource.UrlSource -> view.findViewById<ImageComponent>(R.id.pdp_image_carousel_video_image).setImageURI(media.url)
            else -> Unit
        }
    }
}
