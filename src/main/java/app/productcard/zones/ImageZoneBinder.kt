/*
 * Fills a product card's image zone from one product model. It uses the image id as the URI, takes
 * the accessibility label from the carousel's resources, and adds a badge flag only when there is
 * badge text.
 */
package app.productcard.zones

import app.ui.productcard.imagezone.ImageZoneBuilder
import com.app.sales.R
import app.sales.meltafen.promo.model.MeltafenProductDataModel as ProductDataModel

internal class ImageZoneBinder(
    private val item: ProductDataModel,
    private val productCarouselViewModel: ProductCarouselViewModel
) : Function1<ImageZoneBuilder.FavoritesViewModel, Unit> {
    override fun invoke(imageZone: ImageZoneBuilder.FavoritesViewModel) {
        imageZone.setImageUri(item.imageIreId.toString())
        imageZone.imageViewModel.contentDescription = productCarouselViewModel.resources.getString(R.string.components_common_image)

        // An empty badge text skips setFlagText.
        if (item.badgeText.isNotEmpty()) {
            imageZone.setFlagText(item.badgeText)
        }
    }
}
