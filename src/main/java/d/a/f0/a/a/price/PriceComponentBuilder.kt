/*
 * Turns a product's sale price, list price and discount into a price component. It chooses among
 * strike-through, discount-icon, plain-discount, simple and default layouts. The caller supplies
 * the sale-banner flag, and the formatter, locale manager and resources come from the browse
 * config. Prices are formatted for display, and the last flag passed to each factory call is false
 * only for the ELDAZA_DE store.
 */
package d.a.f0.a.a.price

import app.shop.browse.R
import app.browse.presenter.model.BaseProductDataModel
import app.browse.parser.BrowseDataModelToViewParser.BrowseConfig
import app.price.range.PriceComponentFactory
import app.locale.LocaleManager
import app.shop.pricing.display.createPriceViewModel
import com.eldaza.component.foundational.price.PriceComponent

object PriceComponentBuilder {
    fun createPriceComponent(dataModel: BaseProductDataModel, isSaleBanner: Boolean, browseConfig: BrowseConfig): PriceComponent.PriceViewModel {
        val formatter = browseConfig.priceFormatter
        val localeManager = browseConfig.localeManager
        val resources = browseConfig.resources

        // Discounted products under a sale banner take the first branch. For example, discount 20
        // with list 100 and sale 80 in the UK store gives a strike-through price with the was_uk
        // prefix.
        return if (dataModel.discount > 0 && isSaleBanner) {
            when {
                // With no list price to compare against, the shared default builder is used.
                dataModel.listPrice == 0.0 -> createPriceViewModel(dataModel, formatter, localeManager)
                // && binds tighter than ||, so strike-through needs the list price above the sale
                // price plus either the UK store or a lightning deal. A list and sale price of 100
                // each falls to the discount icon.
                localeManager.isStore(LocaleManager.Store.ELDAZA_CO_UK) && dataModel.listPrice > dataModel.salePrice ||
                    dataModel.listPrice > dataModel.salePrice && dataModel.isLightningDeal -> {
                    PriceComponentFactory.buildPriceWithStrikePrefix(
                        formatter.formatPriceDisplay(dataModel.salePrice),
                        formatter.formatPriceDisplay(dataModel.listPrice),
                        resources.getString(R.string.was_uk),
                        formatter.currencySymbolNoCanada,
                        !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
                    )
                }
                else -> {
                    // The discount is truncated to an Int for the percent label, so 19.9 shows as
                    // 19.
                    PriceComponentFactory.buildPriceWithDiscountIcon(
                        formatter.formatPriceDisplay(dataModel.salePrice),
                        formatter.formatPriceDisplay(dataModel.listPrice),
                        resources.getString(R.string.components_common_percent_discount, dataModel.discount.toInt()),
                        formatter.currencySymbolNoCanada,
                        !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
                    )
                }
            }
        } else {
            when {
                // A sale banner without a positive discount shows only the sale price, and this
                // check runs before the list-price check.
                isSaleBanner -> PriceComponentFactory.buildSimplePrice(
                    formatter.formatPriceDisplay(dataModel.salePrice),
                    formatter.currencySymbolNoCanada
                )
                dataModel.listPrice == 0.0 -> createPriceViewModel(dataModel, formatter, localeManager)
                // Reached only without a sale banner; discounted products get the percent label
                // without the icon.
                dataModel.discount > 0.0 -> {
                    PriceComponentFactory.buildPriceWithDiscount(
                        formatter.formatPriceDisplay(dataModel.salePrice),
                        formatter.formatPriceDisplay(dataModel.listPrice),
                        resources.getString(R.string.components_common_percent_discount, dataModel.discount.toInt()),
                        formatter.currencySymbolNoCanada,
                        !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
                    )
                }
                else -> createPriceViewModel(dataModel, formatter, localeManager)
            }
        }
    }
}
