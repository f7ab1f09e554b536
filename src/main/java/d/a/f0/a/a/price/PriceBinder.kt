/*
 * Chooses the price view model for a medium product card. A wallpaper product with a per-roll
 * price gets a wallpaper price built from the formatted total sale price plus a square-units
 * suffix. Any other product gets its price from PriceComponentBuilder. The exception is when the
 * range-and-from HTML pricing flag is on and the product has non-blank display HTML; then
 * ProductCardBinder builds it. Only the non-wallpaper path also sets priceCopyText.
 */
package d.a.f0.a.a.price

import app.shop.browse.R
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.browse.price.ProductCardBinder
import com.eldaza.component.common.productcard.medium.ProductCardMediumComponent.ProductCardMediumViewModel
import com.eldaza.component.foundational.price.PriceComponent

object PriceBinder {
    /**
     * Binds price view model to the product card
     * @param dataModel - not-null model
     * @param viewModel - not-null view model
     * @param browseProductCardConfigurationDataModel - not-null complex configuration object
     */
    fun bindPrice(dataModel: BaseProductDataModel, viewModel: ProductCardMediumViewModel, browseProductCardConfigurationDataModel: BrowseConfig) {
        if (dataModel.isWallpaper && dataModel.wallpaperPricePerRoll.isNotEmpty()) {
            viewModel.priceViewModel = (
                ProductCardBinder.getWallpaperPriceViewModel(
                    dataModel.wallpaperPricePerRoll,
                    browseProductCardConfigurationDataModel.stringUtil.toSpanned(browseProductCardConfigurationDataModel.priceFormatter.formatPriceWithoutLabel(dataModel.salePriceTotal) +
                        browseProductCardConfigurationDataModel.resources.getString(R.string.browse_sq_units)).toString()
                )
            )
        } else {
            val priceViewModel: PriceComponent.PriceViewModel
            // With the flag off, the result is always the builder call, with the same sale flag
            // the flag-on fallback uses.
            if (browseProductCardConfigurationDataModel.libraTestRangeAndFromHTMLPricing) {
                priceViewModel = when {
                    // orEmpty().trim() treats null and whitespace-only HTML as empty, so both fall
                    // through to the builder.
                    dataModel.displayPriceHtml.orEmpty().trim() != "" -> {
                        ProductCardBinder.buildPriceViewModel(dataModel, browseProductCardConfigurationDataModel)
                    }

                    else -> {
                        // The sale flag needs a sale banner and excludes return sales, so a
                        // returned item with a banner gets the non-sale layout.
                        PriceComponentBuilder.createPriceComponent(
                            dataModel,
                            dataModel.isSaleBanner && !dataModel.isReturnSales,
                            browseProductCardConfigurationDataModel
                        )
                    }
                }
            } else {
                priceViewModel = PriceComponentBuilder.createPriceComponent(
                    dataModel,
                    dataModel.isSaleBanner && !dataModel.isReturnSales,
                    browseProductCardConfigurationDataModel
                )
            }
            viewModel.priceViewModel = priceViewModel
            viewModel.priceCopyText = dataModel.priceCopy
        }
    }
}
