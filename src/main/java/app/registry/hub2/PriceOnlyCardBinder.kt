package app.registry.hub2

import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

/**
 * Sets only the card image from selectedImageId. No label or label colour is applied.
 */
internal class PriceOnlyCardBinder(private val dataModel: RegistryItem) : (ProductCardHorizontalComponent.ImageBuilder) -> Unit {

    override fun invoke(viewModel: ProductCardHorizontalComponent.ImageBuilder) {
        viewModel.setImageId(dataModel.selectedImageId)
    }
}
