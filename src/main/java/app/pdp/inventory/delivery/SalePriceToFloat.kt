package app.pdp.inventory.delivery

import java.math.BigDecimal

/**
 * Maps the provided [BigDecimal] price to [Float]
 */
object SalePriceToFloat : (BigDecimal) -> Float {
    /**
     * Float keeps about 7 significant digits, so large or precise prices may round.
     */
    override fun invoke(salePrice: BigDecimal): Float = salePrice.toFloat()
}
