/*
 * Fills the details zone of a horizontal product card from one RegistryItem: the product name, an
 * optional price label and a bottom row of entities. The bottom row always ends with a muted,
 * regular, Size500 text that shows the still-needed quantity string formatted with
 * quantityRemaining. For most-wanted items, the badge from bricks.buildMostWantedBadge() comes
 * before that text.
 */
package app.registry.hub2

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.FontAttributes
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.TextStyle
import app.design.token.FontStyle
import app.core.registry.R
import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

internal class ProductCardQuantityConfigurer(
    private val dataModel: RegistryItem,
    private val bricks: ZalreLiaBricks
) : (ProductCardHorizontalComponent.DetailsZone) -> Unit {
    override fun invoke(it: ProductCardHorizontalComponent.DetailsZone) {
        it.setName(dataModel.productName)
        // A NaN salePrice means setPriceViewModel is not called at all, while any other value,
        // including 0.0, gets a label from bricks.buildPriceLabel.
        if (!dataModel.salePrice.isNaN()) {
            it.setPriceViewModel(bricks.buildPriceLabel(dataModel))
        }
        // Example: isMostWanted true with quantityRemaining 3 gives two bottom entities, the badge
        // and then the text; false gives the text alone. Each branch builds its own text
        // component.
        if (dataModel.isMostWanted) {
            it.setBottomEntities(
                bricks.buildMostWantedBadge(),
                TextComponentFactory.run {
                    // ensureInitialized runs before every create call, so the factory is prepared
                    // whichever branch is taken.
                    ensureInitialized()
                    create(
                        SpacedTextStyle(
                            FontAttributes(
                                MutedLabelFontColor,
                                TextStyle.Size500,
                                FontStyle.Regular
                            )
                        )
                    )
                }
                    .apply {
                        text = bricks.resources.getString(
                            R.string.registry_hub_still_needed_quantity,
                            dataModel.quantityRemaining
                        )
                    }
            )
        } else {
            it.setBottomEntities(
                TextComponentFactory.run {
                    ensureInitialized()
                    create(
                        SpacedTextStyle(
                            FontAttributes(
                                MutedLabelFontColor,
                                TextStyle.Size500,
                                FontStyle.Regular
                            )
                        )
                    )
                }
                    .apply {
                        text = bricks.resources.getString(
                            R.string.registry_hub_still_needed_quantity,
                            dataModel.quantityRemaining
                        )
                    }
            )
        }
    }
}
