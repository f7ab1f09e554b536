/*
 * Groups the PriceValues of one product with its promotion, discount and currency symbol. It
 * computes display prices scaled by quantity once, at construction. Missing prices become NaN in
 * the display fields, and the predicate methods turn null or NaN into false.
 */
package d.a.pricing

import app.commerce.models.DealType
import app.databinding26.model.BaseDataModel

class PriceDataModel(
        val customerPrice: PriceValue?,
        val listPrice: PriceValue?,
        val suggestedRetailPrice: PriceValue?,
        private val everyDayPrice: PriceValue?,
        val pricePerItem: PriceValue?,
        private val clearancePrice: PriceValue?,
        val previousSalePrice: PriceValue?,
        private val promotion: DealType?,
        private val appliedDiscountAmount : Double,
        val appliedDiscountPercentage: Double,
        val currencySymbol: String
) : BaseDataModel(){
    private var quantity: Int = 1
    /**
     * Quantity starts at 1, so a customer price of 4.5 gives 4.5. NaN when customerPrice is null.
     */
    var customerDisplayPrice: Double = customerPrice?.price?.times(quantity) ?: Double.NaN
        private set
    private var listDisplayPrice: Double = listPrice?.price?.times(quantity) ?: Double.NaN
    private var everyDayDisplayPrice: Double? = everyDayPrice?.price?.times(quantity)

    companion object {
        private const val ZERO = 0.0

    }

    /**
     * True only if a customer PriceValue exists and its price is a number. A null anywhere in the
     * chain fails the == true check.
     */
    fun hasCustomerPrice() = customerPrice?.price?.isNaN()?.not() == true

    fun isCloseout() = promotion == DealType.CLOSEOUT

    /**
     * Strictly greater than zero, so both 0.0 and NaN give false.
     */
    fun hasAppliedDiscount() = appliedDiscountPercentage > ZERO

    fun isOnSale() = promotion == DealType.SALE
}
