/*
 * Builds the flat add-to-cart data model from a bundle by combining product attributes, a feature
 * toggle, a global gift-with-purchase switch and inventory. AddToCartStateMapper then turns that
 * model into a view state.
 */
package d.a.z.pa.addtocart.data

import app.notifications.phone.editnumber.hasAllAttributes
import app.notifications.phone.editnumber.isPlainProduct
import app.common.phone.editnumber.mapSafely
import app.notifications.phone.editnumber.requiresSpecialShipping
import app.pdp.Converter2 as Converter
import d.a.z.addtocart.di.ComponentHolder
import d.a.z.pa.addtocart.state.PDPAddToCartDataModel
import app.inventory.WellarexInventoryStore
import app.pdp.model.PdpFeatureFlag

class AddToCartDataMapper(
    private val inventoryManager: WellarexInventoryStore
) : Converter<PDPAddToCartBundle, PDPAddToCartDataModel> {

    override fun mapList(input: List<PDPAddToCartBundle>): List<PDPAddToCartDataModel> = mapSafely(input)

    override fun map(input: PDPAddToCartBundle): PDPAddToCartDataModel {
        // The offer flag needs the shipping gate to pass, plus either a plain product with
        // gift-with-purchase enabled or the magazine attribute. For example, a special-shipping
        // product with the toggle off gives false.
        val product = input.product
        // Special-shipping products only qualify when the large appliance experience is enabled
        val hasAnyGwPOfferAttribute = (input.featureToggles.enableLargeApplianceExperience || !product.requiresSpecialShipping())
            && ((product.isPlainProduct() && ComponentHolder.component.isGiftWithPurchaseEnabled())
            || product.hasAllAttributes(PdpFeatureFlag.HAS_GIFT_WITH_PURCHASE_MAGAZINE))
        val isOutOfStock = !inventoryManager.isInStock(input.sku)
        // A null availability counts as enabled.
        val isEnabled = input.state.isAvailable ?: true
        // Arguments are positional, so the offer flag fills canAddToCartInApp.
        return PDPAddToCartDataModel(isEnabled, hasAnyGwPOfferAttribute, isOutOfStock)
    }
}
