/*
 * Price set: BigDecimal sale and list prices, Double RRP, integer savings percentage.
 */
package app.pricing.calc

import java.math.BigDecimal

data class PDPPriceLocalPrice(
    val salePrice: BigDecimal,
    val listPrice: BigDecimal,
    val rrpPrice: Double,
    val savingsPercentage: Int,
)
