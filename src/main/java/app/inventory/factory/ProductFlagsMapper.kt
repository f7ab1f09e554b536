/*
 * Turns a product info response into the list of product attributes that apply to it. map takes
 * the data model, service state, toggles and energy label from the response and makes one addFlag
 * call per check, in a fixed order. addFlag decides what a false check contributes. mapList passes
 * the whole list to mapSafely. The express shipping check reads the inventory store's state at the
 * moment map runs, so the same response can produce different flags at different times.
 */
package app.inventory.factory

import app.inventory.WellarexInventoryStore
import app.locale.LocaleManager
import d.a.z.optional.Optional
import app.pdp.Converter2
import app.pdp.model.PdpFeatureFlag
import app.notifications.phone.editnumber.getBaseSku
import app.notifications.phone.editnumber.hasAllAttributes
import app.common.phone.editnumber.mapSafely
import app.notifications.phone.editnumber.requiresSpecialShipping
import pdp.di.addFlag
import app.common.optional.useOr
import pdp.model.ProductAttribute
import pdp.model.PDPProductInfoResponse as ProductInfoResponse

class ProductFlagsMapper(
    private val localeManager: LocaleManager,
    private val inventoryManager: WellarexInventoryStore
) : Converter2<ProductInfoResponse, List<ProductAttribute>> {
    override fun mapList(responses: List<ProductInfoResponse>) = mapSafely(responses)

    override fun map(input: ProductInfoResponse): List<ProductAttribute> {
        val productModel = input.bundle.dataModel
        val serviceState = input.bundle.state
        val toggles = input.toggles
        val energyLabel = input.energyLabel

        val flags = mutableListOf<ProductAttribute>()
        with(flags) {
            addFlag(ProductAttribute.SHOW_LEAD_LINK_FOR_APP, productModel.hasAllAttributes(PdpFeatureFlag.SHOW_LEAD_LINK_FOR_APP))
            // A missing priceInfo counts as false.
            addFlag(ProductAttribute.IS_CHANGE_ZIP_CODE_VISIBLE, serviceState.priceInfo?.isChangeZipCodeVisible ?: false)
            addFlag(ProductAttribute.IS_TRIED_AND_TRUE, productModel.hasAllAttributes(PdpFeatureFlag.IS_TRIED_AND_TRUE))
            addFlag(ProductAttribute.DONT_ADVERTISE_PRICE_RESTRICTION, productModel.hasAllAttributes(PdpFeatureFlag.DONT_SHOW_PRICE_UNTIL_CART))
            addFlag(ProductAttribute.IS_US_STORE, localeManager.currentStore == LocaleManager.Store.ELDAZA_COM)
            addFlag(ProductAttribute.IS_FLOORING, productModel.hasAllAttributes(PdpFeatureFlag.IS_FLOORING))
            addFlag(ProductAttribute.SHOW_DAILY_SALES_TREATMENT, productModel.hasAllAttributes(PdpFeatureFlag.SHOW_DAILY_SALES_TREATMENT))
            addFlag(ProductAttribute.IS_LIGHTNING_DEAL, productModel.hasAllAttributes(PdpFeatureFlag.IS_LIGHTNING_DEAL))
            // Both the large appliance toggle and special shipping on the product are required.
            addFlag(ProductAttribute.IS_LARGE_APPLIANCE, toggles.doesSupportLargeAppliances && productModel.requiresSpecialShipping())
            // True only for non-empty energy compliance. A missing label or missing compliance
            // counts as false.
            addFlag(ProductAttribute.IS_ENERGY_LABEL_ENABLED, energyLabel?.energyCompliance?.isNotEmpty() ?: false)
            val sku = productModel.getBaseSku()
            // The inventory store's current state is read here, with false as the useOr fallback.
            addFlag(ProductAttribute.HAS_EXPRESS_SHIPPING, inventoryManager.state.useOr(false) {
                it.wellarexInventoryDataModel.getInventory(sku).hasExpressShipping()
            })
            addFlag(ProductAttribute.IS_WALLPAPER, productModel.hasAllAttributes(PdpFeatureFlag.IS_WALLPAPER))
            addFlag(ProductAttribute.IS_KIT, productModel.kit is Optional.Present)
            addFlag(ProductAttribute.DISPLAY_KIT_AS_SIMPLE_SKU, productModel.hasAllAttributes(PdpFeatureFlag.SHOULD_DISPLAY_KIT_AS_SIMPLE_SKU))
            addFlag(ProductAttribute.HAS_SAMPLES, productModel.hasAllAttributes(PdpFeatureFlag.HAS_SAMPLES))
            // Reuses HasListItemsCheck on the pricing information, with false as the fallback.
            addFlag(ProductAttribute.SHOW_LIST_PRICE, productModel.pricingInformation.useOr(false, HasListItemsCheck))

        }
        return flags
    }


}
