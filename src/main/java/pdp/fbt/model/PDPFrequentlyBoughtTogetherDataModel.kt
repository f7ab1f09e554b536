/*
 * Holds the data for a frequently-bought-together bundle: a currency label, parent and seed skus,
 * and numeric items. Each item either has no promotion or has a sale price with text.
 */
package pdp.fbt.model

data class PDPFrequentlyBoughtTogetherDataModel (
    val currencySymbol: String,
    val parentSku: String,
    val seedSku: String,
    val items: List<Item>
) {
    data class Item (
        val sku: String,
        val price: Double,
        val imageIreId: Int,
        val promotion: FbtPromotion
    ) {
        sealed class FbtPromotion {
            object FbtNoPromotion : FbtPromotion()
            data class Value (
                val salePrice: Double,
                val text: String
            ) : FbtPromotion()
        }
    }
}
