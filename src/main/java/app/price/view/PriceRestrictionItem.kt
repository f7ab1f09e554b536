/*
 * Holds only the customer price's restriction text, which is null when either of them is missing.
 */
package app.price.view

import app.databinding26.base.BaseViewModel
import d.a.pricing.PriceDataModel

class PriceRestrictionItem(priceDataModel: PriceDataModel) : BaseViewModel<PriceDataModel>(priceDataModel) {
    private val priceRestrictionReason: String? = priceDataModel.customerPrice?.priceRestriction
}
