/*
 * Writes only the item's selected image into the card image zone, with no price or label, matching
 * PriceCardBinder exactly.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

internal class PriceOnlyCardBinder(private val dataModel: RegistryItem) : (ProductCardHorizontalComponent.ImageZone) -> Unit {

    override fun invoke(viewModel: ProductCardHorizontalComponent.ImageZone) {
        viewModel.setImageSrc(dataModel.selectedImageId)
    }
}
