/*
 * Holds the key for an images request. toParams maps sku and the option list's toString, so ids
 * [3, 7] become "[3, 7]" and an empty list becomes "[]".
 */
package pdp.data

import app.data.loader.key.RequestKey

data class PDPProductImagesRequestParams(
        val sku: String,
        val selectedOptionIds: List<Int>
) : RequestKey {
    companion object {
        private const val SKU = "sku"
        private const val SELECTED_OPTION_IDS = "selected_option_ids"
    }

    fun toParams(): Map<String, String> = mapOf(
            SKU to sku,
            SELECTED_OPTION_IDS to selectedOptionIds.toString()
    )
}
