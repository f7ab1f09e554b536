package app.registry.hub

import app.ui.productcard.imagezone.ImageZoneBuilder
import home.sections.model.OverviewSection

/**
 * Sets the image of the [OverviewSection.OverviewProduct] on the image zone.
 */
internal class ProductImageZoneBinder(private val productDataModel: OverviewSection.OverviewProduct) : (ImageZoneBuilder.FavoritesViewModel) -> Unit {
    override fun invoke(zone: ImageZoneBuilder.FavoritesViewModel) {
        // Only the image id is set here, and the zone's other fields are left unchanged.
        zone.imageViewModel.imageIreId = productDataModel.imageIreId
    }
}
