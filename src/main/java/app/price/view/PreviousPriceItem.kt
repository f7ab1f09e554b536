/*
 * Takes the current price, the list price as the previous price, the unit, the sale flag and the
 * currency symbol from a PriceDataModel at construction.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel

class PreviousPriceItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {
    val currentPrice: Double = priceDataModel.customerDisplayPrice
    /**
     * Null when the model has no list PriceValue.
     */
    val previousPrice: Double? = priceDataModel.listPrice?.price
    private val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    val currentPriceMeasurement: UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    private val previousPricePrefix: PriceLabel? = priceDataModel.listPrice?.label
    /**
     * True only when the model's promotion is DealType.SALE.
     */
    val isOnSale: Boolean = priceDataModel.isOnSale()
    val currencySymbol: String = priceDataModel.currencySymbol
}
