/*
 * Turns a PriceDataModel into a price range for display. The customer display price is the lower
 * bound and the customer price's rangeMaxPrice is the upper bound.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel

class PriceRangeItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {
    val minPrice: Double = priceDataModel.customerDisplayPrice
    /**
     * NaN when customerPrice is null, and also when that PriceValue was built without a
     * rangeMaxPrice, because it defaults to NaN.
     */
    val maxPrice: Double = priceDataModel.customerPrice?.rangeMaxPrice ?: Double.NaN
    val previousPrice: Double? = priceDataModel.listPrice?.price
    private val previousPricePrefix: PriceLabel? = priceDataModel.listPrice?.label
    private val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    val currentPriceMeasurement: UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    val isOnSale: Boolean = priceDataModel.isOnSale()
    val currencySymbol: String = priceDataModel.currencySymbol
}
