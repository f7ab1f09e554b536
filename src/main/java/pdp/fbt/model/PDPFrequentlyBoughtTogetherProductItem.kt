/*
 * A product entry for display, with every field as a string. Its tag marks the seed product, marks
 * no tag, or carries a formatted sale price with text.
 */
package pdp.fbt.model

data class PDPFrequentlyBoughtTogetherProductItem (
    val sku: String,
    val imageIre: String,
    val price: String,
    val tag: FbtTag
) {
    sealed class FbtTag {
        object FbtSeedTag : FbtTag()
        object FbtNoTag : FbtTag()
        class FbtPriceTag (
            val price: String,
            val text: String
        ) : FbtTag()
    }
}
