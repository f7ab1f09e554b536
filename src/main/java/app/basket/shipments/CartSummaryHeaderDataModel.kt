/*
 * Builds the header figures for a cart summary from a shipments data model, reading the basket and
 * its order totals once in the constructor. Every derived value is fixed at construction, so a
 * changed basket needs a new instance.
 */
package app.basket.shipments

import androidx.annotation.StringRes
import app.basket.R
import app.databinding26.model.BaseDataModel
import java.math.BigDecimal

data class CartSummaryHeaderDataModel(@StringRes val topSummaryTextFormat: Int,
                                      val isStoreTaxable: Boolean,
                                      val basketShipmentsViewDataModel: BasketShipmentsDataModel) : BaseDataModel()
{
    private val basketPropertiesDataModel: BasketDataModel
    private val orderTotalsDataModel: OrderTotalsDataModel

    private val freeAssemblyPromoTotal: BigDecimal

    val numberOfItems: Int
    val totalCost: BigDecimal
    val isShippingFree: Boolean
    val shippingTextColor: Int

    init
    {
        this.basketPropertiesDataModel = basketShipmentsViewDataModel.basketDataModel
        this.orderTotalsDataModel = basketPropertiesDataModel.orderTotalsDataModel

        this.freeAssemblyPromoTotal = basketShipmentsViewDataModel.assemblyProductsTotal
        this.numberOfItems = basketPropertiesDataModel.totalQuantity
        // Converts the credit card total through its string form into a BigDecimal, then subtracts
        // the assembly products total; for example 120.50 minus 20.00 gives 100.50.
        this.totalCost = BigDecimal(orderTotalsDataModel.creditCardTotal.toString()).subtract(freeAssemblyPromoTotal)
        this.isShippingFree = basketPropertiesDataModel.isShippingFree
        this.shippingTextColor = R.color.legacy_color_black_tint_1
    }
}
