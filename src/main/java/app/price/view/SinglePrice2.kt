/*
 * Exposes one price from a PriceDataModel as read-only view properties, matching PriceRange but
 * with a single current price instead of a minimum and maximum. All values are read once at
 * construction.
 */
package app.price.view

import app.commerce.models.UnitOfMeasure
import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel
import d.a.pricing.PriceLabel

class SinglePrice2(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel){
    /**
     * Non-null, unlike the list, suggested retail and per-item prices, which become null when the
     * model lacks them.
     */
    val currentPrice : Double = priceDataModel.customerDisplayPrice
    val currentPriceMeasurement = priceDataModel.customerPrice?.measurementType
    val oldPrice : Double? = priceDataModel.listPrice?.price
    val oldPriceMeasurement : UnitOfMeasure? = priceDataModel.listPrice?.measurementType
    val oldPricePrefix : PriceLabel? = priceDataModel.listPrice?.label
    val rrpPrice : Double? = priceDataModel.suggestedRetailPrice?.price
    val rrpPriceMeasurement : UnitOfMeasure? = priceDataModel.suggestedRetailPrice?.measurementType
    val rrpPricePrefix : PriceLabel? = priceDataModel.suggestedRetailPrice?.label
    private val perItemPrice : Double? = priceDataModel.pricePerItem?.price
    /**
     * Sale state comes from the model's own isOnSale check, not from comparing prices here.
     */
    val isOnSale = priceDataModel.isOnSale()
    val currencySymbol = priceDataModel.currencySymbol
}
