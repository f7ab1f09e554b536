/*
 * Takes the current, list and per-item prices, unit and currency symbol from a PriceDataModel
 * once, at construction.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel

class SimplePriceItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {
    val currentPrice: Double = priceDataModel.customerDisplayPrice
    val measurement : UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    /**
     * Null when the model has no list PriceValue.
     */
    val oldPrice: Double? = priceDataModel.listPrice?.price
    val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    val currencySymbol: String = priceDataModel.currencySymbol
}
