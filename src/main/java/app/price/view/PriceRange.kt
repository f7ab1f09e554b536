/*
 * Flattens a PriceDataModel into read-only properties for a price range view: current minimum and
 * maximum, list price, suggested retail price, sale flag and currency symbol. Each value is read
 * once when the object is built, so it keeps that snapshot.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel

class PriceRange(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel){
    /**
     * The minimum comes from the customer display price, while the maximum comes from the customer
     * price's range maximum, two different fields of the model.
     */
    val currentMinPrice = priceDataModel.customerDisplayPrice
    // NaN when the model carries no customer price
    private val currentMaxPrice : Double = priceDataModel.customerPrice?.rangeMaxPrice ?: Double.NaN
    val currentPriceMeasurement = priceDataModel.customerPrice?.measurementType
    /**
     * These list, suggested retail and per-item values become null when the matching model price
     * is absent; unlike the maximum, they get no NaN fallback.
     */
    val oldPrice : Double? = priceDataModel.listPrice?.price
    val oldPriceMeasurement : UnitOfMeasure? = priceDataModel.listPrice?.measurementType
    val oldPricePrefix : PriceLabel? = priceDataModel.listPrice?.label
    val rrpPrice : Double? = priceDataModel.suggestedRetailPrice?.price
    val rrpPriceMeasurement : UnitOfMeasure? = priceDataModel.suggestedRetailPrice?.measurementType
    val rrpPricePrefix : PriceLabel? = priceDataModel.suggestedRetailPrice?.label
    private val perItemPrice : Double? = priceDataModel.pricePerItem?.price
    val isOnSale = priceDataModel.isOnSale()
    val currencySymbol = priceDataModel.currencySymbol
}
