/*
 * Fills a horizontal product card's details zone from one registry item: name, manufacturer line,
 * an optional price and a bottom row. Formatted strings come from the bricks' resources and the
 * price label and badge from the bricks' builders. The bottom row always carries a muted "still
 * needed" text built from quantityRemaining. A most-wanted badge is placed before that text only
 * when the item is marked most wanted.
 */
package app.registry.hub2

import app.component.foundational.text.TextComponentFactory
import app.textcomponent.style.SpacedTextStyle
import app.design.token.TextStyle
import app.design.token.TextColor.FontColor.MutedLabelFontColor
import app.design.token.FontAttributes
import app.design.token.FontStyle
import app.productcard.adapters.ComponentViewModel
import app.registry.R
import app.registry.hub.items.RegistryItem
import com.eldaza.component.common.oobproductcard.horizontal.container.ProductCardHorizontalComponent

class ProductCardConfigurer(private val dataModel: RegistryItem, private val bricks: ZalreLiaBricks) : (ProductCardHorizontalComponent.DetailsZone) -> Unit {
  override fun invoke(builder: ProductCardHorizontalComponent.DetailsZone) {
    builder.setName(dataModel.productName)
    builder.setManufacturerName(bricks.resources.getString(R.string.registry_hub_by_manufacturer, dataModel.manufacturerName))
    // A NaN sale price leaves the price view model unset, so no price label is built for that
    // item.
    if (!dataModel.salePrice.isNaN()) {
      builder.setPriceViewModel(bricks.buildPriceLabel(dataModel))
    }
    if (dataModel.isMostWanted) {
      // Both branches build the same still-needed text and differ only in the badge placed before
      // it.
      builder.setBottomEntities(
          bricks.buildMostWantedBadge(),
          TextComponentFactory.run {
            // The factory is initialized before each text component is created from it.
            initialize()
            createTextComponent(SpacedTextStyle(FontAttributes(MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular))).apply {
              text = bricks.resources.getString(
                  R.string.registry_hub_still_needed_quantity,
                  dataModel.quantityRemaining)
            }
          }
      )
    } else {
      builder.setBottomEntities(
          TextComponentFactory.run {
            initialize()
            createTextComponent(SpacedTextStyle(FontAttributes(MutedLabelFontColor, TextStyle.Size500, FontStyle.Regular))).apply {
              text = bricks.resources.getString(
                  R.string.registry_hub_still_needed_quantity,
                  dataModel.quantityRemaining)
            }
          }
      )
    }
  }
}
