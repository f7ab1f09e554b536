package app.pdp.model

/**
 * The product page's suggested retail prices: one per option combination (keyed by the sorted
 * option ids joined with "_"), and the product's own.
 */
data class PdpPriceModel(
    val optionComboSuggestedRetailPrice: Map<String, Double>,
    val suggestedRetailPrice: Double
)
