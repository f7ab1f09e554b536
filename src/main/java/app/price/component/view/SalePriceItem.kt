package app.price.component.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel

/**
 * A sale price shown beside the list price it replaces.
 */
class SalePriceItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {
    /**
     * The quantity-scaled display price; NaN when the customer price is missing.
     */
    val currentPrice: Double = priceDataModel.customerDisplayPrice
    val measurement: UnitOfMeasure? = priceDataModel.customerPrice?.measurementType
    val oldPrice: Double? = priceDataModel.listPrice?.price
    val perItemPrice: Double? = priceDataModel.pricePerItem?.price
    val isOnSale: Boolean = priceDataModel.isOnSale()
    val currencySymbol: String = priceDataModel.currencySymbol
}
