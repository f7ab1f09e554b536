/*
 * Copies the current, list and per-item prices, unit and currency symbol out of a PriceDataModel
 * once, at construction, into plain fields for binding.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel

class BasicPriceItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {

    val currentPrice: Double = priceDataModel.customerDisplayPrice

    val measurement : UnitOfMeasure? = priceDataModel.customerPrice?.measurementType

    /**
     * Null when there is no list PriceValue; NaN when one exists without a price.
     */
    val oldPrice: Double? = priceDataModel.listPrice?.price

    val perItemPrice: Double? = priceDataModel.pricePerItem?.price

    val currencySymbol: String = priceDataModel.currencySymbol

}
