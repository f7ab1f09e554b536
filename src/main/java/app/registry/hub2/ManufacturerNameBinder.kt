/*
 * Sets a details zone's name and manufacturer line from the item. The manufacturer text is the
 * by-manufacturer string resource with the name inserted, the same as the first two steps of
 * GroupGiftCardBinder.
 */
package app.registry.hub2

import app.registry.R
import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

internal class ManufacturerNameBinder(private val dataModel: RegistryItem, private val bricks: ZalreLiaBricks) :
    (ProductCardHorizontalComponent.DetailsZone) -> Unit {

    override fun invoke(viewModel: ProductCardHorizontalComponent.DetailsZone) {
        viewModel.setName(dataModel.productName)
        viewModel.setManufacturerName(bricks.resources.getString(R.string.registry_hub_by_manufacturer, dataModel.manufacturerName))
    }
}
