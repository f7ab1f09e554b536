/*
 * Request key for the prices fetch; toMap joins the option ids with commas, so [3, 7] becomes
 * "3,7".
 */
package app.pricing.calc

import app.data.loader.key.RequestKey

data class PDPPriceCalculatorGetProductPricesParams(
    val sku: String,
    val selectedOptionsIds: List<Long>,
): RequestKey {
    override fun toMap(): Map<String, String> =
            mapOf(
                "sku" to sku,
                "selected options ids" to selectedOptionsIds.joinToString(separator = ","))
}
