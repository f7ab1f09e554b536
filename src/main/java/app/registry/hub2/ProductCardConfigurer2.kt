/*
 * Applied to a horizontal product card's image zone, it sets the image source to selectedImageId
 * of the RegistryItem fixed at construction.
 */
package app.registry.hub2

import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

internal class ProductCardConfigurer2(private val dataModel: RegistryItem) : (ProductCardHorizontalComponent.ImageZone) -> Unit {
    override fun invoke(it: ProductCardHorizontalComponent.ImageZone) {
        it.setImageSrc(dataModel.selectedImageId)
    }
}
