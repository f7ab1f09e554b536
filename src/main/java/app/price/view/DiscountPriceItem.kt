/*
 * Takes the prices, unit, currency symbol and applied discount percentage from a PriceDataModel
 * once, at construction. It also asks the LocaleManager whether the currency symbol should be
 * shown.
 */
package app.price.view

import android.view.View
import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import app.locale.LocaleManager
import d.a.pricing.PriceDataModel

class DiscountPriceItem(priceDataModel: PriceDataModel, localeManager: LocaleManager) : BaseViewModel<PriceDataModel>(priceDataModel) {
    val currentPrice: Double = priceDataModel.customerDisplayPrice
    val measurement : UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    val oldPrice: Double? = priceDataModel.listPrice?.price
    val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    /**
     * toInt truncates toward zero, so an applied discount of 12.9 becomes 12.
     */
    val discountPercent: Int = priceDataModel.appliedDiscountPercentage.toInt()
    val currencySymbol: String = priceDataModel.currencySymbol
    /**
     * False only when the locale manager reports the ELDAZA_DE store.
     */
    val showCurrencySymbol : Boolean = !localeManager.isStore(LocaleManager.Store.ELDAZA_DE)
    val discountVisibility: Int = View.GONE
}
