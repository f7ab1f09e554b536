/*
 * Groups a product's pricing values, each scalar field wrapped in Optional so it may be absent,
 * together with a plain list of ProductPrice2 entries.
 */
package app.pdp.model

import d.a.z.optional.Optional
import java.math.BigDecimal

data class ProductPricingInfo(
    val price: Optional<BigDecimal>,
    val specialUnitPerBox: Optional<BigDecimal>,
    val salePrice: Optional<BigDecimal>,
    val singleSamplePrice: Optional<Double>,
    val previousSalePrice: Optional<BigDecimal>,
    val lightningDealEndDate: Optional<String?>,
    val productPrices: List<ProductPrice2>,
    val priceModel: Optional<PdpPriceModel>
) {
    /**
     * The printed label reads PDPProductPricingInformation rather than the class name, and each
     * Optional field is embedded through its own toString output.
     */
    override fun toString(): String =
        "PDPProductPricingInformation(price=$price, specialUnitPerBox=$specialUnitPerBox, " +
            "salePrice=$salePrice, singleSamplePrice=$singleSamplePrice, " +
            "previousSalePrice=$previousSalePrice, lightningDealEndDate=$lightningDealEndDate, " +
            "productPrices=$productPrices, priceModel=$priceModel)"
}
