/*
 * Pairs the currency label with the ordered product items ready for display.
 */
package pdp.fbt.model

data class PDPFrequentlyBoughtTogetherViewModel (
    val currencySymbol: String,
    val items: List<PDPFrequentlyBoughtTogetherProductItem>
)
