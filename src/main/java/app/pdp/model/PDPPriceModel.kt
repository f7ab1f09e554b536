/*
 * Holds the base suggested retail price and suggested prices keyed by option combo.
 */
package app.pdp.model

data class PDPPriceModel (
    val optionComboSuggestedRetailPrice: Map<String, Double>,
    val suggestedRetailPrice: Double
)
