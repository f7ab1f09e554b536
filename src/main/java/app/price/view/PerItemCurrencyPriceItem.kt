/*
 * Takes the current and per-item prices, unit and currency symbol from a PriceDataModel at
 * construction. Symbol visibility depends on the locale manager's store.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import d.a.pricing.PriceDataModel

class PerItemCurrencyPriceItem (priceDataModel: PriceDataModel, localeManager: LocaleManager) : BaseViewModel<PriceDataModel>(priceDataModel) {

    val currentPrice: Double = priceDataModel.customerDisplayPrice
    val measurement : UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    /**
     * False only for the ELDAZA_DE store.
     */
    val showCurrencySymbol : Boolean = !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
    val currencySymbol: String = priceDataModel.currencySymbol
}
