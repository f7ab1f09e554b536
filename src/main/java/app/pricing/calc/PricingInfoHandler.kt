/*
 * Records the product's sale price, base price and minimum order quantity in the shared session
 * map of SessionData. Nothing is written unless both the sale price and the base price are
 * present. The kit optional decides the route: SessionPriceInserter receives the map, model,
 * prices and minimum as one action, and the trailing lambda writes an entry under the base SKU
 * directly.
 */
package app.pricing.calc

import app.common.optional.ifPresent as subscribe
import app.common.optional.ifPresentOrElse
import d.a.z.optional.Optional
import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.pdp.model.PDPKit as ProductKit
import app.pdp.model.ProductPricingInfo
import app.notifications.phone.editnumber.getBaseSku
import java.math.BigDecimal
import java.util.HashMap

internal class PricingInfoHandler(private val productDataModel: ProductDataModel, private val kit: Optional<ProductKit>, private val sessionMap: HashMap<String, ProductPriceCalculator.SessionData>) : kotlin.Function1<ProductPricingInfo, Unit> {
    override fun invoke(pricingInfo: ProductPricingInfo) {
        // The handlers are nested, so both prices must be present before the map is touched.
        pricingInfo.salePrice.subscribe { salePrice: BigDecimal ->
            pricingInfo.price.subscribe { basePrice: BigDecimal ->
                val min: Int = productDataModel.quantityDataModel.minimumOrderQuantity
                kit.ifPresentOrElse(SessionPriceInserter(sessionMap, productDataModel, salePrice, basePrice, min)) {
                    // With a kit the entry is keyed by base SKU at the minimum as given; put
                    // overwrites any earlier entry for it.
                    sessionMap.put(productDataModel.getBaseSku(), ProductPriceCalculator.SessionData(salePrice, basePrice, min))
                }
            }
        }
    }
}
