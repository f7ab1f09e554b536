/*
 * Gathers a product's pricing into one pricing-info value. Price, units per box and sale price are
 * converted to BigDecimal and wrapped as optionals. The sample price and the lightning deal end
 * date are wrapped unchanged. The tiered price list goes to the first injected converter and the
 * price model to the second.
 */
package app.pdp.transform

import app.pdp.Converter2
import app.pdp.model.PdpPriceModel
import app.product.model.PdpProduct
import app.pdp.model.ProductPrice2
import app.pdp.model.ProductPricingInfo
import app.common.optional.toOptional
import app.common.phone.editnumber.mapSafely
import com.eldaza.models.responses.ProductPrices
import com.eldaza.models.responses.WFPriceModel

class ProductPricesTransformer(
    private val productPricingToPDPPriceTransformer: Converter2<ProductPrices, ProductPrice2>,
    private val productPriceModelToPDPPriceModelTransformer: Converter2<WFPriceModel?, PdpPriceModel?>
) : Converter2<PdpProduct, ProductPricingInfo> {
    override fun map(input: PdpProduct): ProductPricingInfo {
        // A null price list is passed on as an empty list, so the list converter always receives a
        // list.
        return ProductPricingInfo(
            input.price?.toBigDecimal().toOptional(),
            input.specialUnitPerBox?.toBigDecimal().toOptional(),
            input.salePrice?.toBigDecimal().toOptional(),
            input.singleSamplePrice.toOptional(),
            // First flash deal strikethrough price, ignored when zero
            input.displayInfo?.displayInfoBelviVia?.strikethroughPrices?.firstOrNull()?.price
                ?.takeIf { it != 0.0 }
                ?.toBigDecimal().toOptional(),
            input.lightningDealEndDate.toOptional(),
            productPricingToPDPPriceTransformer.mapList(input.prices.orEmpty()),
            productPriceModelToPDPPriceModelTransformer.map(input.priceModel).toOptional()
        )
    }

    override fun mapList(list: List<PdpProduct>): List<ProductPricingInfo> = mapSafely(list)
}
