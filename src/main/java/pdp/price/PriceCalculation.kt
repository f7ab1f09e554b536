/*
 * Holds the outcome of a price calculation: optional display pricing, a recommended-retail block,
 * an optional sale-promo flag, optional open-box price text and the option costs. Equality,
 * hashing and toString all cover the same five properties, so two results compare by value.
 */
package pdp.price

import d.a.z.optional.Optional as OptionalValue
import java.math.BigDecimal

class PriceCalculation(
        val pricing: OptionalValue<Pricing>,
        val rrpPrice: RRP,
        val salePromo: OptionalValue<SalePromo>,
        val openBoxPrice: OptionalValue<String>,
        val optionCosts: BigDecimal
) {

    data class SalePromo(
            val shouldHighlightSale: Boolean)

    data class Pricing(
            val prefix: String,
            val symbol: String,
            val salesPriceWithoutCurrency: String,
            val previousSalePrice: String,
            val wasOrListPrice: String,
            val salesPricePerSqUnits: String,
            val attributes: List<Pricing.PricingAttribute>) {

        enum class PricingAttribute {
            IS_PREVIOUS_SALE_PRICE_VISIBLE,
            IS_LIST_PRICE_PREFIX_VISIBLE,
            IS_WAS_OR_LIST_PRICE_VISIBLE,
            IS_SALES_PRICE_PER_SQ_UNITS_VISIBLE
        }
    }

    /**
     * The price text and the savings percentage are optional independently, so either can be
     * present without the other.
     */
    data class RRP(
            val price: OptionalValue<String>,
            val savingsPercentage: OptionalValue<Int>)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PriceCalculation) return false

        if (pricing != other.pricing) return false
        if (rrpPrice != other.rrpPrice) return false
        if (salePromo != other.salePromo) return false
        if (openBoxPrice != other.openBoxPrice) return false
        /**
         * BigDecimal equality also compares scale, so option costs of 1.0 and 1.00 make two
         * otherwise identical results unequal.
         */
        if (optionCosts != other.optionCosts) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the same five fields used by equals with the multiplier 31, so equal results
        // always hash equally.
        var result = pricing.hashCode()
        result = 31 * result + rrpPrice.hashCode()
        result = 31 * result + salePromo.hashCode()
        result = 31 * result + openBoxPrice.hashCode()
        result = 31 * result + optionCosts.hashCode()
        return result
    }

    override fun toString(): String {
        // The printed prefix is PDPPriceCalculation, not the class name.
        return "PDPPriceCalculation(pricing=$pricing, rrpPrice=$rrpPrice, salePromo=$salePromo, openBoxPrice=$openBoxPrice, optionCosts=$optionCosts)"
    }

}
