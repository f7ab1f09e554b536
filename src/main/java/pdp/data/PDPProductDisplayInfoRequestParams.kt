/*
 * Holds the key for a display info request. toParams renders it as strings, so sku "A1" with ids
 * [3, 7] gives selected_option_ids "[3, 7]".
 */
package pdp.data

import app.data.loader.key.RequestKey

data class PDPProductDisplayInfoRequestParams(
    val sku: String,
    val selectedOptionIds: List<Int>
) : RequestKey {
    fun toParams(): Map<String, String> = mapOf(
        "sku" to sku,
        "selected_option_ids" to selectedOptionIds.toString()
    )
}
