/*
 * Takes the prices, unit and currency symbol from a PriceDataModel at construction. It also keeps
 * the list price's label as a prefix and asks the LocaleManager about showing the symbol.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel

class OldPricePrefixItem(priceDataModel: PriceDataModel, localeManager: LocaleManager) : BaseViewModel<PriceDataModel>(priceDataModel) {

    val currentPrice: Double = priceDataModel.customerDisplayPrice
    val measurement : UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    val oldPrice: Double? = priceDataModel.listPrice?.price
    val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    /**
     * Null without a list PriceValue; NONE when that value was built without a label.
     */
    val oldPricePrefix: PriceLabel? = priceDataModel.listPrice?.label
    val currencySymbol: String = priceDataModel.currencySymbol
    val showCurrencySymbol : Boolean = !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
}
