/*
 * Writes a newly calculated sales price into the presenter's current product as the session price
 * for this model's SKU.
 */
package app.pdp.sections

import pdp.price.PriceCalculation
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import com.eldaza.models.responses.WFProduct

/**
 * Update [WFProduct] with updated prices.
 */
internal class PricingUpdateAction(
    private val presenter: PdpSectionsPresenter,
    private val dataModel: PdpProductInfo
) : (PriceCalculation.Pricing) -> Unit {
    override fun invoke(pricingInfo: PriceCalculation.Pricing) {
        // When get() yields null, the pricing result is dropped.
        val product = PdpSectionsPresenter.productReference(presenter).get()
        if (product != null) {
            val sku = dataModel.sku
            val salesPriceWithoutCurrency = pricingInfo.salesPriceWithoutCurrency
            product.setSessionPrice(sku, salesPriceWithoutCurrency.replace(",", "").toDouble())
        }
    }
}
