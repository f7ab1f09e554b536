/*
 * Chooses the price zone for a product card by precedence. The order is: wallpaper per-roll price,
 * then HTML range pricing when its flag is on, then a UK was/RRP block when a suggested retail
 * price exists, then the standard price from PriceComponentBuilder. Every branch except the UK one
 * also passes its result to addPricePerItemIfItAvailable.
 */
package d.a.f0.a.a.price

import app.shop.browse.R
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.price.ProductCardBinder
import app.browse.price.WasRrpPriceBlock
import app.price.range.PriceComponentFactory
import app.locale.LocaleManager
import com.eldaza.component.foundational.price.PriceZoneComponent

object PriceZoneFactory {
    fun createPriceZone(dataModel: BaseProductDataModel, browseConfig: BrowseConfig): PriceZoneComponent.PriceZonePrice {
        // The first matching branch wins, so a UK wallpaper with a suggested retail price still
        // gets the wallpaper zone.
        return when {
            dataModel.isWallpaper && dataModel.wallpaperPricePerRoll.isNotEmpty() -> {
                ProductCardBinder.getWallpaperPriceViewModel(
                    dataModel.wallpaperPricePerRoll,
                    browseConfig.stringUtil.toSpanned(
                        browseConfig.priceFormatter.formatPriceWithoutLabel(dataModel.salePriceTotal) +
                            browseConfig.resources.getString(R.string.browse_sq_units)
                    ).toString()
                ).also {
                    ProductCardBinder.addPricePerItemIfItAvailable(dataModel, browseConfig, it)
                }
            }
            browseConfig.libraTestRangeAndFromHTMLPricing && !dataModel.displayPriceHtml.isNullOrBlank() -> {
                ProductCardBinder.buildPriceViewModel(dataModel, browseConfig).also {
                    ProductCardBinder.addPricePerItemIfItAvailable(dataModel, browseConfig, it)
                }
            }
            // The suggested retail price must be above 0; a value of 0.0 falls through to the
            // standard builder.
            browseConfig.localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) &&
                dataModel.suggestedRetailPrice > 0 -> {
                // The block's sale flag is a sale banner without a return sale, the same as in the
                // default branch.
                PriceComponentFactory.configureTextLayout(
                    WasRrpPriceBlock(browseConfig, dataModel.isSaleBanner && !dataModel.isReturnSales, dataModel)
                )
            }
            else -> {
                PriceComponentBuilder.createPriceComponent(
                    dataModel,
                    dataModel.isSaleBanner && !dataModel.isReturnSales,
                    browseConfig
                ).also {
                    ProductCardBinder.addPricePerItemIfItAvailable(dataModel, browseConfig, it)
                }
            }
        }
    }
}
