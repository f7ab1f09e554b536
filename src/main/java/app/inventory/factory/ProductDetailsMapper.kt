/*
 * Converts a product info response into the PDP product info model by combining the response's
 * bundle data, the bundle's service state and one read of the inventory store state. Attribute
 * flags come from an injected converter, pricing fields come from selectors applied to the
 * product's pricing information, and inventory-driven texts come from selector objects applied to
 * that inventory state. The zip code validity decides both the zip code and the error message.
 */
package app.inventory.factory

import android.content.res.Resources
import d.a.buildinfo.BuildConfigProvider
import app.common.optional.flatMap
import app.common.optional.mapOrDefault
import app.common.optional.toOptional
import app.inventory.WellarexInventoryStore
import app.locale.LocaleManager
import app.pdp.Converter2
import app.pdp.selection.PdpZipCodeState2.ZipCodeValidity
import app.notifications.phone.editnumber.getBaseSku
import app.text.HtmlTextFormatter
import pdp.model.PDPProductInfoDataModel as PdpProductInfo
import pdp.model.PDPProductInfoPlccMessage as PlccMessage
import pdp.model.ProductAttribute
import pdp.model.PDPProductInfoResponse as ProductInfoResponse

class ProductDetailsMapper(
    private val inventoryManager: WellarexInventoryStore,
    private val attributesTransformer: Converter2<ProductInfoResponse, List<ProductAttribute>>,
    val resources: Resources,
    val stringUtil: HtmlTextFormatter,
    val localeManager: LocaleManager,
    val buildConfigProvider: BuildConfigProvider
) : Converter2<ProductInfoResponse, PdpProductInfo> {

    /**
     * Every inventory field below is derived from the single inventory state read here, so all of
     * them reflect the same snapshot; the result is built positionally, so the argument order must
     * match the PdpProductInfo constructor.
     */
    override fun map(input: ProductInfoResponse): PdpProductInfo {
        val productData = input.bundle.dataModel
        val serviceState = input.bundle.state
        val inventoryState = inventoryManager.state
        val baseSku = input.bundle.dataModel.getBaseSku()
        val attributes = attributesTransformer.map(input)
        val pricingInformation = productData.pricingInformation.flatMap(InformationDetailsSelector)
        val displayInfo = productData.displayInfo
        val pricingInformationField = productData.pricingInformation.flatMap(InformationFieldSelector)
        val productSku = productData.productSku.types

        // The price info and its zip code may be missing; an empty zip code is used then
        val zipCodeState = serviceState.priceInfo?.validity
        // Only a ValidZipCode supplies a zip code, and a null zip code inside it also becomes an
        // empty string; an InvalidZipCode instead contributes its message as errorMessage further
        // down.
        val zipCode = when (zipCodeState) {
            is ZipCodeValidity.ValidZipCode -> zipCodeState.zipCode ?: ""
            else -> ""
        }

        // Each inventory-driven text is selected from the inventory state with null as the
        // fallback value, then boxed as an Optional.
        val inventoryPrice = inventoryState.mapOrDefault(null as String?, InventoryPriceSelector(productData)).toOptional()
        val inventoryStatus = inventoryState.mapOrDefault(null as String?, InventoryStatusSelector(productData)).toOptional()
        val lowStockText = inventoryState.mapOrDefault(null as String?, LowStockTextSelector(productData)).toOptional()
        val plccMessage = when {
            // Both parts must be non-blank: a real message paired with a whitespace-only link text
            // still yields an absent PLCC message.
            input.plccMessage.message.isBlank() || input.plccMessage.linkText.isBlank() -> null
            else -> PlccMessage(input.plccMessage.message, input.plccMessage.linkText)
        }.toOptional()
        val guaranteeMessage = inventoryState.mapOrDefault(null as String?, GuaranteeMessageSelector(productData, this))
        // Besides the product data and this mapper itself, the delivery estimate selector also
        // receives the same inventory state snapshot.
        val deliveryEstimate = inventoryState.mapOrDefault(
            null as String?, DeliveryEstimateSelector(
                productData,
                this,
                inventoryState
            )
        ).toOptional()
        val deliveryMessage = inventoryState.mapOrDefault(null as String?, DeliveryMessageSelector(this, productData.getBaseSku())).toOptional()
        // The secondary shipping message is always empty in the model built here.
        val secondaryShippingMessage = null.toOptional()
        val promotionMessage = productData.marketingPromotion
        // Only an InvalidZipCode yields an error, and that case always leaves the zip code empty,
        // so a zip code and an error message never come out together.
        val errorMessage = when (zipCodeState) {
            is ZipCodeValidity.InvalidZipCode -> zipCodeState.errorMessage
            else -> null
        }.toOptional()
        val price = input.price

        return PdpProductInfo(
            baseSku,
            attributes,
            pricingInformation,
            displayInfo,
            pricingInformationField,
            productSku,
            zipCode,
            inventoryPrice,
            inventoryStatus,
            lowStockText,
            plccMessage,
            guaranteeMessage,
            deliveryEstimate,
            deliveryMessage,
            secondaryShippingMessage,
            promotionMessage,
            errorMessage,
            price
        )
    }
}
