/*
 * Captures a product's prices and minimum order quantity. On invoke it writes them into the shared
 * session map under the product's base SKU, replacing any entry already there.
 */
package app.pricing.calc

import app.pdp.model.PDPProductDataModel as ProductDataModel
import app.notifications.phone.editnumber.getBaseSku
import java.math.BigDecimal
import java.util.HashMap

class SessionPriceInserter(
    private val sessionMap: HashMap<String, ProductPriceCalculator.SessionData>,
    private val productDataModel: ProductDataModel,
    private val salePrice: BigDecimal,
    private val price: BigDecimal,
    private val minimumOrderQuantity: Int,
) : () -> Unit {
	override fun invoke() {
        // A minimum order quantity of 0 is stored as 1; 5 stays 5.
        sessionMap[productDataModel.getBaseSku()] = ProductPriceCalculator.SessionData(
            salePrice, price,
            if (minimumOrderQuantity == 0) 1 else minimumOrderQuantity
        )
    }
}
