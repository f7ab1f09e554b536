/*
 * Groups the inputs for rendering a price (formatted sale price, list price, discount, range and
 * sale flags, resources and formatter) as a BaseDataModel.
 */
package d.a.f0.a.a.price

import android.content.res.Resources
import app.databinding26.model.BaseDataModel
import app.price.PriceFormatter

object PriceState {
    class PriceData(
        val salePrice: String,
        val listPrice: Double,
        val resources: Resources,
        val discountInt: Int,
        val isPriceRangeOrRangeHtml: Boolean,
        val isDiscounted: Boolean,
        val priceFormatter: PriceFormatter,
        val isProductInSale: Boolean
    ) : BaseDataModel()
}
