/*
 * Works out the suggested retail price for the selected options, and returns 0.0 when the pricing
 * info has no price model.
 */
package app.pricing.calc

import app.common.optional.mapOrDefault
import app.pdp.selection.PdpSelectionItem
import app.pdp.model.PdpPriceModel as ProductPriceModel
import app.pdp.model.ProductPricingInfo

internal class SelectedOptionsPriceCalculator(private val selectedOptions: List<PdpSelectionItem>) : kotlin.Function1<ProductPricingInfo, Double> {
    override fun invoke(pricingInfo: ProductPricingInfo): Double {
        return pricingInfo.priceModel.mapOrDefault(0.0) { priceModel: ProductPriceModel ->
            if (!priceModel.optionComboSuggestedRetailPrice.isEmpty()) {
                // Combination prices are keyed by the sorted option ids joined with "_"
                val optionIds: List<String> = selectedOptions.map { it.value.id.toString() }
                // Sorting compares strings, so ids 12 and 3 give the key "12_3", not "3_12"; the
                // order of selection does not matter.
                val sorted: List<String> = optionIds.sorted()
                val optionIdString: String = sorted.joinToString(separator = "_")
                // A combination missing from the map yields 0.0 rather than the single suggested
                // price.
                priceModel.optionComboSuggestedRetailPrice[optionIdString] ?: 0.0
            } else {
                // Used only when there are no combination prices at all.
                priceModel.suggestedRetailPrice
            }
        }
    }
}
