package app.pdp.model

import app.notifications.phone.editnumber.getBaseSku
import app.common.optional.mapOrDefault
import d.a.z.optional.Optional
import app.pdp.selection.PdpQuantityDataModel
import app.pdp.servicestate.PdpServiceState
import com.eldaza.models.responses.PDPVisualContent
import app.pdp.model.PDPManufacturer as Manufacturer
import app.pdp.model.PDPKit as ProductKit
import app.pdp.model.PDPOptions as PdpOptions
import app.pdp.model.PDPImages as ProductImages
import app.pdp.model.PDPMetadata as ProductMetadata
import app.pdp.model.PDPDisplayInfo as DisplayInfo
import app.pdp.model.PDPMarketingPromotion as MarketingPromotion
import app.pdp.model.PDPEvent as ProductEvent
import app.pdp.model.PDPOptionCombination as OptionCombination
import app.pdp.model.PDPConcierge as ConciergeInfo

/**
 * Data model for a product on PDP.
 */
data class PDPProductDataModel(
    val productSku: PdpSku,
    val productName: Optional<String>,
    val manufacturer: Optional<Manufacturer>,
    val unityModel: PdpStatus,
    val rating: PdpRating,
    val kit: Optional<ProductKit>,
    val options: PdpOptions,
    val images: ProductImages,
    val metadata: ProductMetadata,
    val videos: List<PdpVideo>,
    val offers: List<PriceMessage>,
    val attributes: List<PdpFeatureFlag>,
    val quantityDataModel: PdpQuantityDataModel,
    val displayInfo: Optional<DisplayInfo>,
    val marketingPromotion: Optional<MarketingPromotion>,
    val pricingInformation: Optional<ProductPricingInfo>,
    val event: Optional<ProductEvent>,
    val optionCombination: OptionCombination,
    val clearance: Optional<PdpClearance>,
    val concierge: Optional<ConciergeInfo>,
    val ralleBexModules: List<PdpRalleBexModule>,
    val subGroup: Optional<PdpSubGroup>,
    val visualContent: List<PDPVisualContent>?
) {
    /**
     * Finds the data model associated with a particular product within a kit.
     *
     * @param kitSku Sku of the product to return the data model for.
     */
    fun findProductInKit(kitSku: String) = kit.mapOrDefault(null) { it }
        ?.all?.find { it.getBaseSku() == kitSku }

    /**
     * Returns the set of options that are still available for a particular user selection.
     *
     * @param state The current state of the PDP.
     */
    fun getAvailableOptions(state: PdpServiceState): List<PdpOptions.Category> {
        // Uses only the first state entry whose sku matches this product. With no state or no
        // match, the list is empty and no category is filtered out.
        val selections = state.options?.firstOrNull { it.sku == productSku.sku }?.selectedOptions?.selections ?: listOf()

        val selectedOptionValues = selections.map { it.value }
        // A whole category is dropped once any of its values is selected. For example, category
        // values {Red, Blue} with "Red" selected removes that category.
        return options.all.filterNot { it.options.intersect(selectedOptionValues).isNotEmpty() }
    }

    /**
     * Returns the set of options that are still available for a particular customer selection.
     *
     * @param state The current state of the PDP.
     */
    fun getOptionsForState(state: PdpServiceState): List<PdpOptions.Category> {
        // With no shipping info, this list is empty and every category is kept.
        val shippingSelections = state.shippingInfo?.selections?.map { it.value } ?: listOf()

        // Same rule as getAvailableOptions, but keyed on shipping selections instead of per-sku
        // option selections.
        return options.all.filter { it.options.intersect(shippingSelections).isEmpty() }
    }
}
