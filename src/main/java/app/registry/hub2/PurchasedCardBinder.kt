/*
 * Binds a card image zone for a purchased item: the selected image, then a label read from the
 * purchased string resource, then the primary label color for that label. All three values are
 * taken from this one item and the shared resources each time invoke runs.
 */
package app.registry.hub2

import app.design.token.TextColor
import app.registry.R
import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

internal class PurchasedCardBinder(private val dataModel: RegistryItem, private val bricks: ZalreLiaBricks) :
    (ProductCardHorizontalComponent.ImageZone) -> Unit {

    override fun invoke(imageDataModel: ProductCardHorizontalComponent.ImageZone) {
        imageDataModel.setImageSrc(dataModel.selectedImageId)
        imageDataModel.setLabel(bricks.resources.getString(R.string.registry_common_purchased))
        imageDataModel.setLabelColor(TextColor.FontColor.PrimaryLabelFontColor)
    }
}
