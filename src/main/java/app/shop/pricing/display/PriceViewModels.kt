package app.shop.pricing.display

import app.browse.presenter.model.BaseProductDataModel
import app.locale.LocaleManager
import app.price.PriceFormatter
import app.price.range.PriceComponentFactory
import com.eldaza.component.foundational.price.PriceComponent

/**
 * The plain price of a product card: the sale price alone, with no old price or discount. Like the
 * other card prices, the German store shows no currency symbol beside it.
 */
fun createPriceViewModel(
    dataModel: BaseProductDataModel,
    formatter: PriceFormatter,
    localeManager: LocaleManager
): PriceComponent.PriceViewModel =
    PriceComponentFactory.buildPriceWithOptionalSymbol(
        formatter.formatPriceDisplay(dataModel.salePrice),
        formatter.currencySymbolNoCanada,
        !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
    )
